package reporting;

import com.ironsource.mediationsdk.adunit.b.AdUnitReporter;
import com.ironsource.mediationsdk.adunit.b.b_2;

import java.util.HashMap;

import timing.AdTimeProvider;

/**
 * Stand-in for ironSource's base of the ad unit event reporters, as they call it: it keeps the
 * AdUnitReporter and sends each event through it, stamped with the current time.
 */
public abstract class BaseEventReporter {
    protected final AdUnitReporter adUnitReporter;

    protected BaseEventReporter(AdUnitReporter adUnitReporter) {
        this.adUnitReporter = adUnitReporter;
    }

    protected final void reportEvent(b_2 event, HashMap<String, Object> data) {
        adUnitReporter.report(event, data, AdTimeProvider.currentTimeMillis());
    }
}
