package events;

import android.os.Bundle;

/** Stand-in for a bundled SDK's analytics event receiver, as AnalyticsWrapper implements it: takes an event bundle. */
public interface BundleListener {
    void onLogBundle(Bundle bundle);
}
