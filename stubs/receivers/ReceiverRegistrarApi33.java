package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/** Stand-in for the API 33 receiver registration helper: registers the receiver on the context with the flags. */
public final class ReceiverRegistrarApi33 {
    private ReceiverRegistrarApi33() {
    }

    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission,
            Handler handler, int flags) {
        synchronized (ReceiverRegistrar.lock) {
            return context.registerReceiver(receiver, filter, permission, handler, flags);
        }
    }
}
