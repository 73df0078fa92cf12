/*
 * Property reference for a dataStore getter that takes a Context, built with receiver t4.a_2.c and
 * flags 0, so its owner container is a d_2. Setting through i first calls invokeDelegateSetter.
 */
package reflect.impl;

import com.google.android.gms.internal.ads.RE;

import x4.a_2;
import x4.d_2;

public final class DataStoreProperty extends PropertyReferenceImpl implements d_2 {
  public DataStoreProperty(Class owner) {
    super(t4.a_2.c, owner,
            "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
            0);
  }

  @Override public final a_2 computeReflected() {
    return this;
  }

  public final void invokeDelegateSetter() {
    // selfReferential is fixed to false by PropertyReferenceImpl, so this branch is not taken.
    if (selfReferential) {
      throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
    }

    // Because computeReflected returns this, resolution yields this object unless reflected was
    // set elsewhere, and RE is thrown.
    a_2 reflected = resolveReflected();
    if (reflected == this) {
      throw new RE("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
    }
    ((DataStoreProperty) reflected).invokeDelegateSetter();
  }

  @Override public final Object i(Object receiver, Object value) {
    invokeDelegateSetter();
    throw null;
  }

}
