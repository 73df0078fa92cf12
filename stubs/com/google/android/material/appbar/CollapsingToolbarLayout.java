package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Material's collapsing toolbar layout, as the app calls it: a FrameLayout around
 * the toolbar. It never expands (nothing scrolls it), so the expanded title colour is only kept.
 */
public class CollapsingToolbarLayout extends FrameLayout {

    public int expandedTitleColor;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpandedTitleColor(int color) {
        expandedTitleColor = color;
    }
}
