package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/** Stand-in for the API 26 receiver registration helper: registers the receiver on the context with the flags. */
public final class ReceiverRegistrarApi26 {
    private ReceiverRegistrarApi26() {
    }

    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission,
            Handler handler, int flags) {
        synchronized (ReceiverRegistrar.lock) {
            return context.registerReceiver(receiver, filter, permission, handler, flags);
        }
    }
}
