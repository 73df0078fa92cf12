package com.bumptech.glide;

import android.app.Activity;

/** Stand-in for Glide's request-manager retriever: c gives the request manager of an activity. */
public final class RequestManagerRetriever {
    private final b_2 glide;

    RequestManagerRetriever(b_2 glide) {
        this.glide = glide;
    }

    /**
     * Makes a new manager on every call; Glide reuses one per activity.
     */
    public j_2 c(Activity activity) {
        return new j_2(glide, activity);
    }
}
