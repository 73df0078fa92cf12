package bundles;

import android.os.Bundle;

/** Stand-in for a Play services bundle dispatcher, as the bundled code uses it: the receiver bundles are delivered to. */
public class BundleDispatcher {
    public interface Receiver {
        void deliver(Bundle bundle);
    }

    public final Receiver receiver;

    public BundleDispatcher(Receiver receiver) {
        this.receiver = receiver;
    }
}
