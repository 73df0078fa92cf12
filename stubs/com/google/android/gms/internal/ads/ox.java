package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;

import e.AlertParams;

/**
 * Stand-in for AndroidX's alert-dialog builder, under the name the app calls it: e_3 holds the
 * parameters the caller fills in, and d() builds a framework AlertDialog from them with the theme.
 */
public class ox {

    public final int themeResId;
    public final AlertParams e_3;

    public ox(Context context, int themeResId) {
        this.themeResId = themeResId;
        this.e_3 = new AlertParams(context);
    }

    public AlertDialog d() {
        return new AlertDialog.Builder(e_3.context, themeResId)
                .setIcon(e_3.iconId)
                .setTitle(e_3.title)
                .setMessage(e_3.message)
                .setPositiveButton(e_3.positiveText, e_3.positiveListener)
                .setCancelable(e_3.cancelable)
                .create();
    }
}
