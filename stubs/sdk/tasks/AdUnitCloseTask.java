package sdk.tasks;

import com.ironsource.sdk.controller.x_2;
import com.ironsource.sdk.g.d_2.e_2;

/**
 * Stand-in for ironSource's task that closes an ad unit, as ControllerWebViewClient fills it: run()
 * asks the controller to close the ad unit at the location.
 */
public final class AdUnitCloseTask implements Runnable {
    public x_2 controller;
    public e_2 adUnit;
    public String location;

    @Override
    public void run() {
        controller.closeAdUnit(adUnit, location);
    }
}
