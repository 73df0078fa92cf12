package G4;

import reflect.impl.PropertyReferenceBase;

/**
 * Stand-in for the property reference PropertyReferenceBase.c() expects itself to be: one bound to
 * an object {@link #d}, which is also its receiver.
 */
public class j_2 extends PropertyReferenceBase {
    public final Object d;

    public j_2(Object d, Class owner, String name, String signature, int flags) {
        super(d, owner, name, signature, flags);
        this.d = d;
    }
}
