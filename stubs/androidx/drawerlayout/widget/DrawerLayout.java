package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's drawer layout, as the app calls it: a FrameLayout whose child with a
 * horizontal layout_gravity (start or end) is a drawer. A drawer is open while it is visible and
 * hidden (GONE) while closed; it starts closed. Opening and closing tell the drawer listeners.
 * While the layout is disabled (setEnabledState(false)), a drawer cannot be opened.
 */
public class DrawerLayout extends FrameLayout {

    /** Told when a drawer opens or closes. */
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    /** The drawer listeners; null until the first one is added. */
    public List<DrawerListener> drawerListeners;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawerView(child)) {
            // Closed drawers are GONE here, and whether one is open is read from its visibility;
            // AndroidX slides closed drawers off screen and tracks their open state separately.
            child.setVisibility(View.GONE);
        }
    }

    /** The drawer child on the side that gravity names, or null. */
    public View findDrawerWithGravity(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && childSide(child) == side) {
                return child;
            }
        }
        return null;
    }

    /** Whether the drawer view is open. */
    public static boolean isDrawerOpen(View drawerView) {
        return drawerView.getVisibility() == View.VISIBLE;
    }

    /** Opens the start drawer, unless the layout is disabled. */
    public void open() {
        View drawer = findDrawerWithGravity(Gravity.START);
        // A missing start drawer is ignored here, where AndroidX's open() throws
        // IllegalArgumentException; AndroidX's open() also ignores setEnabled and tells listeners
        // only once the slide settles.
        if (drawer == null || !isEnabled() || isDrawerOpen(drawer)) {
            return;
        }
        drawer.setVisibility(View.VISIBLE);
        if (drawerListeners != null) {
            for (DrawerListener listener : new ArrayList<>(drawerListeners)) {
                listener.onDrawerOpened(drawer);
            }
        }
    }

    /** Closes the start drawer. */
    public void close() {
        View drawer = findDrawerWithGravity(Gravity.START);
        if (drawer == null || !isDrawerOpen(drawer)) {
            return;
        }
        drawer.setVisibility(View.GONE);
        if (drawerListeners != null) {
            for (DrawerListener listener : new ArrayList<>(drawerListeners)) {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    /** Enables or disables the layout; a disabled layout opens no drawer (closing still works). */
    public void setEnabledState(boolean enabled) {
        setEnabled(enabled);
    }

    private boolean isDrawerView(View child) {
        int side = childSide(child);
        return side == Gravity.LEFT || side == Gravity.RIGHT;
    }

    private int childSide(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
}
