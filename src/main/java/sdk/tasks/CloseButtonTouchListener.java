package sdk.tasks;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.environment.h_2;
import com.ironsource.sdk.controller.x_2;
import com.ironsource.sdk.utils.Logger;
import com.ironsource.sdk.utils.SDKUtils;

public final class CloseButtonTouchListener implements View.OnTouchListener {

    public final x_2 controller;

    public CloseButtonTouchListener(final x_2 controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {

        // If the user released a touch
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Get X & Y coordinates of the touch event
            final float xPosition = event.getX();
            final float yPosition = event.getY();

            // Casting drops the fraction, e.g. 12.9 becomes 12.
            final int xInt = (int) xPosition;
            final int yInt = (int) yPosition;
            Logger.i(controller.g, "X:" + xInt + " Y:" + yInt);

            // Get device width & height
            final int deviceWidth = h_2.m();
            final int deviceHeight = h_2.n();
            Logger.i(controller.g, "Width:" + deviceWidth + " Height:" + deviceHeight);

            // Width & height of close button hit area (in dp)
            final int closeWidthDP = controller.r;
            final int closeHeightDP = controller.s;

            // Get the size of the close button in px
            final int closeWidth = SDKUtils.dpToPx(closeWidthDP);
            final int closeHeight = SDKUtils.dpToPx(closeHeightDP);

            // Placement of close button on screen
            final String buttonPlacement = controller.t;
            int xLocation = 0;
            int yLocation = 0;

            // Each branch measures the touch from the corner holding the button. For example, with
            // top-right on a 1080 px wide screen, a release at x 1000 gives xLocation 80, a hit if
            // closeWidth is at least 80.
            if ("top-right".equalsIgnoreCase(buttonPlacement)) {
                xLocation = deviceWidth - xInt;
                yLocation = yInt;
            } else if ("top-left".equalsIgnoreCase(buttonPlacement)) {
                xLocation = xInt;
                yLocation = yInt;
            } else if ("bottom-right".equalsIgnoreCase(buttonPlacement)) {
                xLocation = deviceWidth - xInt;
                yLocation = deviceHeight - yInt;
            } else if ("bottom-left".equalsIgnoreCase(buttonPlacement)) {
                xLocation = xInt;
                yLocation = deviceHeight - yInt;
            }
            // If the user clicked on the close button
            if (xLocation <= closeWidth && yLocation <= closeHeight) {
                // p is cleared and any running timer cancelled, so only one 2 s countdown runs,
                // timed from the latest hit.
                controller.p = false;

                if (controller.q != null) {
                    controller.q.cancel();
                }
                controller.q = new CloseEventTimer(this).start();

            }
        }
        // Pass the event to the parent
        return false;
    }
}
