package com.google.android.gms.internal.ads;

import android.text.InputType;
import android.widget.EditText;

/**
 * Stand-in for the editable-field check that TouchExplorationListener calls as {@code lz.f}: a text
 * field is editable when its input type is not TYPE_NULL.
 */
public final class lz {
    private lz() {
    }

    public static boolean f(EditText editText) {
        return editText.getInputType() != InputType.TYPE_NULL;
    }
}
