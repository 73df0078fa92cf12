package tasks;

import events.AdRequest2;

import settings.AdConfig;

/**
 * Stand-in for a bundled SDK's request task, as app.ads.UiTask schedules it: what to run (kind)
 * for a registration of a client. No service exists here to send the registration to, so running
 * it changes nothing beyond the registration the caller already made.
 */
public final class RequestTask implements Runnable {

    public final AdConfig config;
    public final int kind;
    public final AdRequest2 request;

    public RequestTask(AdConfig config, int kind, AdRequest2 request) {
        this.config = config;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
    }
}
