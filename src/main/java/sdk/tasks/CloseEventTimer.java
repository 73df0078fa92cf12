package sdk.tasks;

import android.os.CountDownTimer;

import com.ironsource.sdk.controller.x_2;
import com.ironsource.sdk.utils.Logger;

    /**
     * Close Event Timer
     * This timer times out after 2 seconds and is restarted every time the close button area is touched.
     * When it runs out, the controller is force closed unless its p flag is set, in which case the flag is cleared.
     */
    public final class CloseEventTimer extends CountDownTimer {

        public final CloseButtonTouchListener owner;

        public CloseEventTimer(final CloseButtonTouchListener owner) {
            // A 2000 ms countdown that logs about every 500 ms; nothing happens until start() is
            // called.
            super(2000, 500);
            this.owner = owner;
        }

        @Override
        public void onFinish() {
            final x_2 controller = owner.controller;
            Logger.i(controller.g, "Close Event Timer Finish");
            // A p set during the countdown prevents the forced close once and is then cleared.
            if (controller.p) {
                controller.p = false;
            } else {
                controller.e("forceClose");
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            final x_2 controller = owner.controller;
            Logger.i(controller.g, "Close Event Timer Tick " + millisUntilFinished);
        }

    }
