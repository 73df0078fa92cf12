package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import java.util.concurrent.Executor;

import f1.a_2;

/**
 * Stand-in for Glide's request builder, as the exit screen drives it: {@code C} the context,
 * {@code E} the class to load as, {@code H} the model (a resource id) and {@code I} whether it was
 * set. {@code s} loads the resource and hands it to the target through the executor. There is no
 * cache or decoder pipeline here: the resource is set as it is, the options only marked as set.
 */
public final class i_2 extends a_2 {
    public final Context C;
    public final Class<?> E;
    public Object H;
    public boolean I;

    public i_2(b_2 glide, j_2 requestManager, Class<?> transcodeClass, Context context) {
        this.E = transcodeClass;
        this.C = context;
    }

    @Override
    public i_2 a(a_2 options) {
        return (i_2) super.a(options);
    }

    @Override
    public i_2 clone() {
        return (i_2) super.clone();
    }

    /** Loads the model (a resource id) as class {@code E} and sets it on the target. */
    public void s(g1.b_2 target, a_2 options, Executor executor) {
        S1.C_2.f(target);
        if (!I) {
            throw new IllegalArgumentException("No resource to load was set");
        }
        int resourceId = (Integer) H;
        // Decoding and the target call both run on this executor; in Glide the executor only
        // delivers results, and decoding runs on Glide's own threads.
        executor.execute(() -> {
            Object resource;
            if (Bitmap.class.equals(E)) {
                resource = BitmapFactory.decodeResource(C.getResources(), resourceId);
            } else {
                Drawable drawable = C.getResources().getDrawable(resourceId, C.getTheme());
                resource = drawable;
            }
            target.onResourceReady(resource);
        });
    }
}
