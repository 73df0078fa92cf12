package measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.V_2;

/**
 * Stand-in for Firebase measurement's utilities, as the bundled code uses them: permission and
 * component checks, the service version, the trigger mode and replies to callers.
 */
public class ComponentChecker extends MeasurementComponent {
    public static final String RECEIVER_CLASS = "com.google.android.gms.measurement.AppMeasurementReceiver";
    public static final String SERVICE_CLASS = "com.google.android.gms.measurement.AppMeasurementService";
    public static final String SERVICES_PACKAGE = "com.google.android.gms";

    /** 1 when triggers are read from the system; set by whoever knows. */
    public long triggerModeSetting;

    public ComponentChecker(MeasurementCore core) {
        super(core);
    }

    /** Sends the value to the caller under the key "r"; a failed send is logged. */
    public void deliverLong(V_2 receiver, Long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.r(bundle);
        } catch (RemoteException e) {
            zzj().warningLog.logValue(e, "The long value could not be sent back");
        }
    }

    /** The installed Play services version code divided by 1000; 0 when it is not installed. */
    public int serviceVersion() {
        try {
            PackageInfo info = zza().getPackageManager().getPackageInfo(SERVICES_PACKAGE, 0);
            return info.versionCode / 1000;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public long triggerMode() {
        return triggerModeSetting;
    }

    public boolean isDebugApp(String packageName, String debugAppPackage) {
        return !TextUtils.isEmpty(debugAppPackage) && debugAppPackage.equals(packageName);
    }

    public boolean hasPermission(String permission) {
        return zza().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            return context.getPackageManager().getReceiverInfo(new ComponentName(context, RECEIVER_CLASS), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isServiceEnabled(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(new ComponentName(context, SERVICE_CLASS), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when a stored id exists and differs from the current one. */
    public static boolean appIdsChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        return changed(gmpAppId, storedGmpAppId) || changed(admobAppId, storedAdmobAppId);
    }

    private static boolean changed(String current, String stored) {
        return !TextUtils.isEmpty(stored) && !stored.equals(current);
    }
}
