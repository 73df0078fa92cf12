package z;

import android.content.Context;
import android.os.Process;

/** Stand-in for AndroidX's ContextCompat permission check, under the name the app calls it. */
public final class ReceiverRegistrar {

    private ReceiverRegistrar() {
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, from the context. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
