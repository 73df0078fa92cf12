package measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Firebase measurement's link to the measurement service, as the bundled code uses it:
 * the bound service, the connection to it and the queue of requests for it.
 */
public class ScreenTracker extends MeasurementComponent {
    /** The connected service; null while none is connected. */
    public ScreenInfo service;
    public ServiceConnectionHolder connection;
    /** Whether the service is the one in Play services rather than the app's own. */
    public boolean usesRemoteService;
    public long lastActiveMillis;
    public final List<Object> queue = new ArrayList<>();

    public ScreenTracker(MeasurementCore core) {
        super(core);
    }

    public boolean isRemote() {
        return usesRemoteService;
    }

    public ComponentChecker getUtils() {
        return core.utils;
    }

    public void enqueue(Object request) {
        queue.add(request);
    }

    /** Queues a consent update (action 1), after reopening the connection when asked to. */
    public void resyncConsent(boolean reconnect) {
        checkOnWorkerThread();
        checkInitialized();
        if (reconnect) {
            disconnect();
            connectIfNeeded();
        }
        enqueue(new ScreenUpdateTask(this, 1));
    }

    public void markActive() {
        lastActiveMillis = System.currentTimeMillis();
    }

    /** Unbinds the service and forgets it. */
    public void disconnect() {
        if (connection != null) {
            try {
                zza().unbindService(connection);
            } catch (IllegalArgumentException e) {
                // not bound any more
            }
            connection = null;
        }
        service = null;
    }

    /** Binds the measurement service when none is connected, dropping an earlier binding first. */
    public void connectIfNeeded() {
        if (service != null) {
            return;
        }
        if (connection != null) {
            disconnect();
        }
        Context context = zza();
        ComponentName component = usesRemoteService
                ? new ComponentName(ComponentChecker.SERVICES_PACKAGE, ComponentChecker.SERVICE_CLASS)
                : new ComponentName(context, ComponentChecker.SERVICE_CLASS);
        connection = new ServiceConnectionHolder(this);
        context.bindService(new Intent().setComponent(component), connection, Context.BIND_AUTO_CREATE);
    }

    /** Hands the stored app instance id to the reference. */
    public void requestAppInstanceId(AtomicReference<String> result) {
        checkOnWorkerThread();
        checkInitialized();
        result.set(core.preferences.appInstanceIdPref.f());
    }

    /** Describes this app by its Google app id and package. */
    public AppRecord buildAppRecord(boolean detailed) {
        return new AppRecord(core.getSessionManager().gmpAppId(), zza().getPackageName(), detailed);
    }
}
