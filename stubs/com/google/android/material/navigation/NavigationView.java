package com.google.android.material.navigation;

import accessibility.AnalyticsWrapper;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import menu.ViewEntry;

import o2.NavigationListener;

/**
 * Stand-in for Material's navigation view, as the app calls it: a FrameLayout that inflates the
 * menu named by its app:menu layout attribute into a real Menu and shows the menu's visible items
 * as rows of text, one TextView per item (an item with a sub-menu shows as a heading row followed
 * by the sub-menu's items). Tapping a row hands the item to the menu entry's listener, an
 * AnalyticsWrapper built around this view. Rows follow later changes to the items (visible,
 * enabled, title) when the view is attached, shown or measured, or when refreshRows() is called.
 */
public class NavigationView extends FrameLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /** The listener set by setNavigationItemSelectedListener. */
    public NavigationListener l;

    private final Menu menu;
    private final ViewEntry entry = new ViewEntry();
    private final LinearLayout rows;
    private final List<MenuItem> rowItems = new ArrayList<>();

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // Menu changes show up only when refreshRows runs, on attach, show or measure. Material's
        // NavigationView rebuilds its list whenever its menu changes.
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = menuResource(attrs);
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        entry.listener = new AnalyticsWrapper(this);
        ScrollView scroll = new ScrollView(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshRows();
    }

    /** The "menu" attribute outside the android namespace (app:menu), or 0. */
    private static int menuResource(AttributeSet attrs) {
        if (attrs == null) {
            return 0;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i)) && !ANDROID_NS.equals(attrs.getAttributeNamespace(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(NavigationListener listener) {
        l = listener;
    }

    /** Brings the rows in line with the menu: one row per item, shown while the item is visible. */
    public void refreshRows() {
        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            items.add(item);
            if (item.hasSubMenu()) {
                SubMenu subMenu = item.getSubMenu();
                for (int j = 0; j < subMenu.size(); j++) {
                    items.add(subMenu.getItem(j));
                }
            }
        }
        if (!items.equals(rowItems)) {
            rows.removeAllViews();
            rowItems.clear();
            rowItems.addAll(items);
            for (MenuItem item : items) {
                rows.addView(newRow(item));
            }
        }
        for (int i = 0; i < rowItems.size(); i++) {
            MenuItem item = rowItems.get(i);
            TextView row = (TextView) rows.getChildAt(i);
            if (!String.valueOf(item.getTitle()).equals(String.valueOf(row.getText()))) {
                row.setText(item.getTitle());
            }
            int visibility = item.isVisible() ? View.VISIBLE : View.GONE;
            if (row.getVisibility() != visibility) {
                row.setVisibility(visibility);
            }
            if (row.isEnabled() != item.isEnabled()) {
                row.setEnabled(item.isEnabled());
            }
        }
    }

    private TextView newRow(MenuItem item) {
        TextView row = new TextView(getContext());
        float density = getResources().getDisplayMetrics().density;
        int padding = Math.round(16 * density);
        row.setPadding(padding, 0, padding, 0);
        row.setMinHeight(Math.round(48 * density));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        if (item.hasSubMenu()) {
            row.setTextColor(Color.GRAY);
        } else {
            row.setTextColor(Color.BLACK);
            row.setOnClickListener(view -> entry.listener.onNavigationItemSelected(entry, item));
        }
        return row;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshRows();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (rows != null && visibility == View.VISIBLE) {
            refreshRows();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        refreshRows();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
