package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's request manager: {@code c} the Glide instance, {@code d} the context loads use. */
public final class j_2 {
    public final b_2 c;
    public final Context d;

    j_2(b_2 glide, Context context) {
        this.c = glide;
        this.d = context;
    }
}
