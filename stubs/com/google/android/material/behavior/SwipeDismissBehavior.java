package com.google.android.material.behavior;

import android.view.View;

/**
 * Stand-in for Material's SwipeDismissBehavior, as AnalyticsWrapper calls it: {@code d} is the
 * swipe direction (0 start-to-end, 1 end-to-start, other values either way), kept as set, and
 * {@code s(View)} says whether a view may be swiped away: any view, unless a subclass narrows it.
 */
public class SwipeDismissBehavior {
    public int d;

    public boolean s(View view) {
        return true;
    }
}
