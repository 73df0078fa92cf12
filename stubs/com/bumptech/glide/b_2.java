package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in for Glide's entry point: one per application, with {@code h} the retriever of request
 * managers.
 */
public final class b_2 {
    private static b_2 instance;

    private final Context applicationContext;
    public final RequestManagerRetriever h;

    private b_2(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.h = new RequestManagerRetriever(this);
    }

    public static synchronized b_2 b(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Glide builds its singleton once, but here another application context replaces it.
        if (instance == null || instance.applicationContext != application) {
            instance = new b_2(application);
        }
        return instance;
    }
}
