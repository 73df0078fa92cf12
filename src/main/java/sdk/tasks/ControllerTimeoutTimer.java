package sdk.tasks;

import android.os.CountDownTimer;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.utils.Logger;

/**
 * The Class ControllerTimeoutTimer.
 * Runs for 200 seconds, logging every second; when it finishes it reports
 * a controller html download timeout to the controller.
 */
public final class ControllerTimeoutTimer extends CountDownTimer {

    public final g_2 controller;

    public ControllerTimeoutTimer(final g_2 controller) {
        // 200000 ms in total with a tick every 1000 ms, so about 200 log lines before onFinish
        // reports the timeout. Counting starts only on start().
        super(200000, 1000);
        this.controller = controller;
    }

    @Override
    public void onFinish() {
        Logger.i(controller.c, "Recovered Controller | Global Controller Timer Finish");
        controller.e("controller html - download timeout");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Logger.i(controller.c, "Recovered Controller | Global Controller Timer Tick " + millisUntilFinished);
    }
}
