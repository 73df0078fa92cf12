package e;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for AndroidX's drawer toggle on a toolbar, under the name the app calls it: the
 * toolbar's navigation button opens the start drawer, or closes it when open. As a drawer
 * listener it turns its icon (three bars closed, an arrow open) and the button's description.
 */
public class DrawerToggle implements DrawerLayout.DrawerListener {

    public final DrawerLayout drawerLayout;
    /** Description resources for the button while the drawer is open / closed; 0: none given. */
    public final int closeDrawerRes;
    public final int openDrawerRes;
    public boolean warnedHomeAsUp;
    public final ToggleDrawable toggleDrawable;
    public final Drawable sliderDrawable;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        // Both descriptions stay 0, so every open and close clears the button's description.
        // AndroidX's toggle takes the open and close strings in its constructor and sets them.
        this.closeDrawerRes = 0;
        this.openDrawerRes = 0;
        this.toggleDrawable = new ToggleDrawable(toolbar);
        TypedArray colors = activity.obtainStyledAttributes(new int[] {android.R.attr.colorControlNormal});
        int color = colors.getColor(0, Color.BLACK);
        colors.recycle();
        this.sliderDrawable = new BarsDrawable(color, activity.getResources().getDisplayMetrics().density);
        toolbar.setNavigationOnClickListener(view -> toggle());
    }

    private void toggle() {
        View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
        // Lock modes are ignored here. AndroidX's toggle leaves a drawer locked open or locked
        // closed as it is.
        if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.close();
        } else {
            drawerLayout.open();
        }
    }

    /** 0 shows the closed icon, 1 the open one. */
    public void setPosition(float position) {
        sliderDrawable.setLevel(Math.round(Math.max(0f, Math.min(1f, position)) * 10000));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        toggleDrawable.setUpIndicator(sliderDrawable, closeDrawerRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        toggleDrawable.setUpIndicator(sliderDrawable, openDrawerRes);
    }

    /** Three bars at level 0 that turn into a back arrow at level 10000. */
    private static final class BarsDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;

        BarsDrawable(int color, float density) {
            this.density = density;
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            paint.setStrokeCap(Paint.Cap.SQUARE);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float p = getLevel() / 10000f;
            float cx = bounds.exactCenterX();
            float cy = bounds.exactCenterY();
            float half = 9 * density;
            float gap = 6 * density;
            // middle bar: full width in both shapes
            canvas.drawLine(cx - half, cy, cx + half, cy, paint);
            // outer bars: from the top/bottom bars to the two strokes of the arrow head
            float endX = lerp(cx + half, cx, p);
            float endY = lerp(gap, half, p);
            float startY = lerp(gap, 0, p);
            canvas.drawLine(cx - half, cy - startY, endX, cy - endY, paint);
            canvas.drawLine(cx - half, cy + startY, endX, cy + endY, paint);
        }

        private static float lerp(float from, float to, float p) {
            return from + (to - from) * p;
        }

        @Override
        protected boolean onLevelChange(int level) {
            invalidateSelf();
            return true;
        }

        @Override
        public int getIntrinsicWidth() {
            return Math.round(24 * density);
        }

        @Override
        public int getIntrinsicHeight() {
            return Math.round(24 * density);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
