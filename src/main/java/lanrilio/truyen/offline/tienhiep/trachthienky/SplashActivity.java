/*
 * Shows the splash layout and starts a 3000 ms SplashCountDownTimer that holds this activity. The
 * timer and a kind 3 AdFlowHelper then open MainActivity and finish this screen, so this class
 * does no navigation of its own.
 */
package lanrilio.truyen.offline.tienhiep.trachthienky;

import app.ads.SplashCountDownTimer;

import android.os.Bundle;

import e.ActivityHost;

/**
 * Launcher screen: shows the splash layout and starts the countdown that hands over to the app-open
 * ad step and then MainActivity.
 */
public class SplashActivity extends ActivityHost {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        createActivity(savedInstanceState);
        setContentView(R.layout.splash_activity);
        new SplashCountDownTimer(this, 3000L).start();
    }
}
