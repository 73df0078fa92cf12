/*
 * Runs one job, chosen by the integer action code fixed at construction, against the two stored
 * operands first and second, which each case casts to the types it needs. Codes 0 to 28 have
 * switch cases in run; 20 to 25 hand off to private helpers, and any other code, including the 29
 * set by the two-argument constructor, falls to queueTask. A caller must pair each code with
 * operands of the types its case casts to, or run fails with ClassCastException. Code 19 has the
 * longest path: it builds and initializes the measurement components, then applies startup
 * consent, registers listeners and prepares uploads.
 */
package app.dispatch;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.internal.ads.SO;
import com.google.android.gms.internal.measurement.A4_2;
import com.google.android.gms.internal.measurement.H4_2;
import com.google.android.gms.internal.measurement.T4;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import appset.AppSetIdException;
import appset.AppSetIdManager;
import base.FeatureFlags;
import binder.RemoteEventInterceptor;
import bundles.BundleDispatcher;
import common.Checks;
import common.PackageSignatureChecker;
import constraints.ConstraintListener;
import futures.PendingFuture;
import handlers.NullThrowingHandler;
import ipc.IpcConnection;
import ipc.MessengerException;
import ipc.MessengerRequest;
import ipc.MessengerRequestRunnable;
import measurement.ActivityTracker;
import measurement.AppLogger;
import measurement.AppMeasurementRuntime;
import measurement.AppRecord;
import measurement.ComponentChecker;
import measurement.ConfigFetcher;
import measurement.ConsentChangeListener;
import measurement.ConsentSettings;
import measurement.ConsentStatus;
import measurement.ConsentType;
import measurement.DmaConsentSettings;
import measurement.EventPayload;
import measurement.EventRecord;
import measurement.FlagConstants;
import measurement.FlagDefinition;
import measurement.LogChannel;
import measurement.MeasurementConfig;
import measurement.MeasurementContextHolder;
import measurement.MeasurementCore;
import measurement.MeasurementManager;
import measurement.PendingTask;
import measurement.PreferenceStore;
import measurement.ResetPolicy;
import measurement.ScheduledUploader;
import measurement.ScreenInfo;
import measurement.ScreenRecord;
import measurement.ScreenTracker;
import measurement.ScreenUpdateTask;
import measurement.ServiceArgs;
import measurement.ServiceConnectionHolder;
import measurement.ServiceHelper;
import measurement.SessionManager;
import measurement.TaskRunnerHolder;
import measurement.UploadTask;
import menu.ViewEntry;
import menu.ViewListener;
import menu.ViewTransactionBase;
import recreation.LifecycleCallbacks;
import recreation.RecreationHelper;
import receivers.ReceiverRegistrarApi26;
import receivers.ReceiverRegistrarApi33;
import runnables.EventRunnable;
import scheduling.DelayedWorkRunner;
import serial.WakeLock;
import session.AppMeasurementDelegate;
import timing.AdTimeProvider;
import util.ExceptionReporter;
import support.ServiceReceiver;
import trackers.TrackerState;
import work.WorkConstraintsState;
import work.WorkLogger;
import workmodel.WorkItem;

/**
 * Runnable whose work is selected by an action code and performed on two stored objects.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Picks the case in run; values outside 0 to 28 reach queueTask. It is final, so an instance
     * performs the same job every time it runs.
     */
    public final int action;
    /**
     * Operand whose type depends on action, for example a MeasurementManager for queueTask or a
     * ServiceArgs for code 19.
     */
    public final Object first;
    /**
     * Second operand; for code 19 it is the MeasurementCore and for code 12 the Runnable guarded
     * by a wake lock.
     */
    public final Object second;

    /**
     * Builds the task-queueing job: 29 has no case in run, so it goes to queueTask, which casts
     * first to MeasurementManager and second to Runnable.
     */
    public SwitchRunnable(MeasurementManager manager, Runnable task) {
        this.action = 29;
        this.first = manager;
        this.second = task;
    }

    /**
     * Sets the same fields as the constructor below but takes second first and first last; both
     * Object parameters accept any value, so a swapped call still compiles and only fails when run
     * casts them.
     */
    public SwitchRunnable(Object second, int action, Object first) {
        this.action = action;
        this.second = second;
        this.first = first;
    }

    /**
     * Takes first, second, then action; it is the constructor above with its arguments reordered.
     */
    public SwitchRunnable(Object first, Object second, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    /**
     * Appends second to the manager's pending task list on the worker thread, then calls
     * processQueue. The list starts null and is created on first use, so the first queued task
     * allocates it; a runnable that is already queued is appended again, not merged.
     */
    private final void queueTask() {
        ((MeasurementManager) this.first).checkReady();
        MeasurementManager manager = (MeasurementManager) this.first;
        Runnable task = (Runnable) this.second;
        manager.zzl().checkOnWorkerThread();
        if (manager.pendingTasks == null) {
            manager.pendingTasks = new ArrayList();
        }
        manager.pendingTasks.add(task);
        ((MeasurementManager) this.first).processQueue();
    }

    /**
     * Removes or stores a property for the payload's app: a null property value leads to
     * removeProperty, any other value to storeProperty. Both paths first require a non-empty appId
     * and look up the app's record; when findApp returns null nothing changes and no error is
     * raised, so a payload for an unknown app has no effect.
     */
    private final void handleConditionalProperty() {
        ((TaskRunnerHolder) this.second).manager.checkReady();
        if (((EventPayload) this.first).property.getValue() == null) {
            MeasurementManager manager = ((TaskRunnerHolder) this.second).manager;
            EventPayload payload = (EventPayload) this.first;
            String appId = payload.appId;
            Checks.requireNotEmpty(appId);
            AppRecord record = manager.findApp(appId);
            if (record != null) {
                manager.removeProperty(payload, record);
                return;
            }
            return;
        }
        MeasurementManager manager = ((TaskRunnerHolder) this.second).manager;
        EventPayload payload = (EventPayload) this.first;
        String appId = payload.appId;
        Checks.requireNotEmpty(appId);
        AppRecord record = manager.findApp(appId);
        if (record != null) {
            manager.storeProperty(payload, record);
        }
    }

    /**
     * Installs or clears the interceptor on the runtime reached through the dynamite service. Null
     * clears it, and passing the instance already set just reassigns it; a different non-null
     * interceptor is accepted only while none is set. Example: with A set, passing B fails
     * requireState with "EventInterceptor already set.", while passing null and then B succeeds.
     */
    private final void setEventInterceptor() {
        AppMeasurementRuntime runtime = ((AppMeasurementDynamiteService) this.second).c.runtime;
        MeasurementCore.requireInitialized(runtime);
        RemoteEventInterceptor remoteEventInterceptor = (RemoteEventInterceptor) this.first;
        // Both checks run before the comparison, so reading runtime.interceptor and replacing it
        // happen on the worker thread after initialization.
        runtime.checkOnWorkerThread();
        runtime.checkInitialized();
        if (remoteEventInterceptor != null && remoteEventInterceptor != runtime.interceptor) {
            Checks.requireState(runtime.interceptor == null, "EventInterceptor already set.");
        }
        runtime.interceptor = remoteEventInterceptor;
    }

    /**
     * Queues trigger records that are newer than the timestamp stored for their id, then flushes
     * the queue. Below Android R (API 30) the whole body is skipped, so nothing is queued or
     * flushed.
     */
    private final void recordTriggers() {
        AppMeasurementRuntime runtime = (AppMeasurementRuntime) this.first;
        List triggers = (List) this.second;
        runtime.checkOnWorkerThread();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SparseArray<Long> timestamps = runtime.getPreferences().triggerTimestamps();
            Iterator it = triggers.iterator();
            while (it.hasNext()) {
                EventRecord eventRecord = (EventRecord) it.next();
                // Keep only triggers newer than the last recorded one for the same id.
                if (!timestamps.contains(eventRecord.id) || timestamps.get(eventRecord.id).longValue() < eventRecord.timestamp) {
                    // Example: with 500 stored for id 3, a record for id 3 at 500 is dropped
                    // because the comparison is strict, and one at 501 is queued; an id with no
                    // stored time is always queued.
                    runtime.pendingTriggers().add(eventRecord);
                }
            }
            // flushTriggers is called once after the loop, even when no record passed the filter.
            runtime.flushTriggers();
        }
    }

    /**
     * Stores second as the session manager's current id and calls onIdChanged only when a previous
     * id existed and differs. Example: null to "a" stores without the callback, "a" to "a" is
     * silent, and "a" to "b" or "a" to null fires it.
     */
    private final void updateSessionId() {
        AppMeasurementRuntime runtime = (AppMeasurementRuntime) this.first;
        String newId = (String) this.second;
        SessionManager sessionManager = runtime.getSessionManager();
        boolean changed = false;
        if (sessionManager.currentId != null && !sessionManager.currentId.equals(newId)) {
            changed = true;
        }
        sessionManager.currentId = newId;
        if (changed) {
            runtime.getSessionManager().onIdChanged();
        }
    }

    /**
     * Answers a session id request through this.first. An id is sent only when the session id flag
     * is on, analytics storage consent is granted, the stored session has not expired at the
     * current time and the stored id is non-zero; each failed check yields null. A non-null id
     * goes through the component checker's deliverLong; null is passed straight to r, and a
     * RemoteException from that call is logged as an error, not propagated.
     */
    private final void sendSessionId() {
        AppMeasurementDelegate delegate = ((AppMeasurementRuntime) this.second).getDelegate();
        H4_2.d.get().getClass();
        AppLogger logger;
        String message;
        Long sessionId;
        // A disabled flag and denied consent each log their own notice giving the reason no id is
        // returned.
        if (delegate.getConfig().isEnabled(null, FlagConstants.SESSION_ID_FLAG)) {
            if (delegate.getPreferences().storedConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                PreferenceStore store = delegate.getPreferences();
                delegate.zzb().getClass();
                // A stored value of 0 counts as no session id, so it is reported as null, not
                // delivered.
                if (!store.isSessionExpired(System.currentTimeMillis()) && delegate.getPreferences().sessionIdPref.zza() != 0L) {
                    sessionId = delegate.getPreferences().sessionIdPref.zza();
                } else {
                    sessionId = null;
                }
            } else {
                logger = delegate.zzj();
                message = "Analytics storage consent denied; will not get session id";
                logger.noticeLog.log(message);
                sessionId = null;
            }
        } else {
            logger = delegate.zzj();
            message = "getSessionId has been disabled.";
            logger.noticeLog.log(message);
            sessionId = null;
        }
        if (sessionId != null) {
            ComponentChecker componentChecker = ((AppMeasurementRuntime) this.second).core.utils;
            MeasurementCore.requireReady(componentChecker);
            componentChecker.deliverLong((com.google.android.gms.internal.measurement.V_2) this.first, sessionId);
        } else {
            try {
                ((com.google.android.gms.internal.measurement.V_2) this.first).r(null);
            } catch (RemoteException e) {
                AppLogger errorLogger = ((AppMeasurementRuntime) this.second).core.logger;
                MeasurementCore.requireActive(errorLogger);
                errorLogger.errorLog.logValue(e, "getSessionId failed with exception");
            }
        }
    }

    /**
     * Writes the proposed DMA consent to shared preferences when its source may override the
     * stored one, then updates the screen tracker. The stored settings are parsed from
     * "dma_consent_settings", which may be absent; a proposal of lower precedence is only logged,
     * and nothing is written or sent.
     */
    private final void applyDmaConsent() {
        PreferenceStore store = ((AppMeasurementRuntime) this.second).getPreferences();
        DmaConsentSettings dmaConsentSettings = (DmaConsentSettings) this.first;
        store.checkOnWorkerThread();
        store.checkOnWorkerThread();
        DmaConsentSettings stored = DmaConsentSettings.parse(store.getSharedPreferences().getString("dma_consent_settings", null));
        if (ConsentSettings.canOverride(dmaConsentSettings.source, stored.source)) {
            SharedPreferences.Editor editor = store.getSharedPreferences().edit();
            editor.putString("dma_consent_settings", dmaConsentSettings.serialized);
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so later reads in this process already see the new settings.
            editor.apply();
            AppMeasurementRuntime runtime = (AppMeasurementRuntime) this.second;
            runtime.zzj().verboseLog.logValue(dmaConsentSettings, "Setting DMA consent. consent");
            // With the DMA service flag on, a tracker that is not remote, or a remote one whose
            // service version is at least 241200, gets a ScreenUpdateTask enqueued; every other
            // case, including the flag being off, falls through to resyncConsent(false).
            if (runtime.getConfig().isEnabled(null, FlagConstants.DMA_SERVICE_FLAG)) {
                ScreenTracker tracker = runtime.getScreenTracker();
                tracker.checkOnWorkerThread();
                tracker.checkInitialized();
                if (!tracker.isRemote() || tracker.getUtils().serviceVersion() >= 241200) {
                    ScreenTracker tracker2 = runtime.getScreenTracker();
                    tracker2.checkOnWorkerThread();
                    tracker2.checkInitialized();
                    tracker2.enqueue(new ScreenUpdateTask(tracker2, 0));
                    return;
                }
            }
            runtime.getScreenTracker().resyncConsent(false);
            return;
        }
        ((AppMeasurementRuntime) this.second).zzj().infoLog.logValue(((DmaConsentSettings) this.first).source, "Lower precedence consent source ignored, proposed source");
    }

    /**
     * Dispatches on action; every case returns or throws, so one job runs per call.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            // Closes the popup entry and shows the pending popup if its anchor view is attached.
            // The listener is notified only when both the entry and its listener exist, and a view
            // without a window token skips the show step. pendingShow is cleared on every path
            // through this case, whether or not anything was shown.
            case 0: {
                ViewEntry viewEntry = ((ViewHolderState) this.second).entry;
                if (viewEntry != null) {
                    ViewListener viewListener = viewEntry.listener;
                    if (viewListener != null) {
                        viewListener.onEntryClosed(viewEntry);
                    }
                }
                View view = ((ViewHolderState) this.second).anchorView;
                if (view != null && view.getWindowToken() != null) {
                    ViewTransactionBase viewTransaction = (ViewTransaction) this.first;
                    // A popup that is already showing is just recorded as shownPopup. One that is
                    // not showing is shown at offset 0,0 and recorded only if it has an anchor, so
                    // a popup without an anchor leaves shownPopup unchanged.
                    if (!viewTransaction.isShowing()) {
                        if (viewTransaction.anchor != null) {
                            viewTransaction.show(0, 0, false, false);
                            ((ViewHolderState) this.second).shownPopup = (ViewTransaction) this.first;
                        }
                    } else {
                        ((ViewHolderState) this.second).shownPopup = (ViewTransaction) this.first;
                    }
                }
                ((ViewHolderState) this.second).pendingShow = null;
                return;
            }
            // Hands the bundle in first to the dispatcher's receiver on the thread that runs this
            // job.
            case 1:
                ((BundleDispatcher) this.second).receiver.deliver((Bundle) this.first);
                return;
            // Stores second as the callbacks' token; any object, including null, is accepted.
            case 2:
                ((LifecycleCallbacks) this.first).token = this.second;
                return;
            // Unregisters the callbacks from the application so they get no further activity
            // lifecycle events.
            case 3:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) this.second);
                return;
            // Stops an activity through a reflected method called on first with second and
            // Boolean.FALSE. The variant that also takes the reason string is used when it was
            // resolved; otherwise the performStop method without a reason is used.
            case 4:
                try {
                    Method method = RecreationHelper.performStopWithReason;
                    if (method != null) {
                        method.invoke(this.first, this.second, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationHelper.performStop.invoke(this.first, this.second, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses, other messages and a null message are swallowed here
                    // without logging. Exceptions thrown inside the invoked method arrive wrapped
                    // in InvocationTargetException, a checked exception, so they reach the handler
                    // below instead.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    // Checked failures such as the wrapped exception or IllegalAccessException,
                    // and errors, are logged, and the job still returns normally.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            case 5:
                androidx.fragment.app.Q_2.b((ArrayList) this.first, View.INVISIBLE);
                return;
            case 6:
                ((androidx.fragment.app.g_2) this.first).b();
                return;
            case 7:
                ((androidx.fragment.app.h_2) this.first).d();
                return;
            case 8:
                ((NullThrowingHandler) this.second).getClass();
                throw null;
            case 9:
                try {
                    ((Runnable) this.first).run();
                } catch (Throwable t) {
                    ExceptionReporter.complete(this.second);
                    throw null;
                }
                ExceptionReporter.complete(this.second);
                throw null;
            // Logs the work item's id, then passes the item to the runner's scheduler.
            case 10:
                WorkLogger.get().debug(DelayedWorkRunner.TAG, AdTimeProvider.concat("Scheduling work ", ((WorkItem) this.first).id));
                ((DelayedWorkRunner) this.second).scheduler.schedule((WorkItem) this.first);
                return;
            case 11:
                // Pushes the tracker's current state to every listener: each listener's
                // currentValue is overwritten first, and then update is called with its callback
                // and that same value. An empty list does nothing.
                for (ConstraintListener constraintListener : (List<ConstraintListener>) this.first) {
                    Object value = constraintListener.currentValue = ((TrackerState) this.second).state;
                    constraintListener.update(constraintListener.callback, value);
                }
                return;
            // The finally block releases the wake lock even when the wrapped task throws, and the
            // exception still reaches the caller.
            case 12:
                try {
                    ((Runnable) this.second).run();
                } finally {
                    ((WakeLock) this.first).release();
                }
                return;
            // Under the worker's lock field i, the flag j decides whether k gets a new
            // WorkConstraintsState through its method i or the pending future from first through
            // its method k.
            case 13: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.second;
                synchronized (constraintTrackingWorker.i) {
                    if (constraintTrackingWorker.j) {
                        constraintTrackingWorker.k.i(new WorkConstraintsState());
                    } else {
                        constraintTrackingWorker.k.k((PendingFuture) this.first);
                    }
                }
                return;
            }
            // Lowers the priority of the thread running this job to background before the task
            // runs; it is not restored afterwards, so the thread keeps that priority.
            case 14:
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) this.first).run();
                return;
            // Completes a service connection while holding the connection's monitor. A null binder
            // fails the connection with "Null service connection", and a RemoteException from
            // wrapping the binder fails it with that exception's message. Otherwise the connection
            // moves to state 2 and a MessengerRequestRunnable is handed to the client's executor.
            case 15: {
                IpcConnection connection = (IpcConnection) this.first;
                IBinder binder = (IBinder) this.second;
                synchronized (connection) {
                    if (binder != null) {
                        try {
                            connection.messenger = new RemoteEventInterceptor(binder);
                        } catch (RemoteException e) {
                            connection.fail(0, e.getMessage());
                            return;
                        }
                        connection.state = 2;
                        connection.client.executor.execute(new MessengerRequestRunnable(connection, 0));
                        return;
                    }
                    connection.fail(0, "Null service connection");
                }
                return;
            }
            // Times out one request while holding the connection's monitor: a request still
            // present in pendingRequests is removed, failed with a MessengerException, and then
            // stopIfIdle is called. If a response already removed it, the lookup returns null and
            // nothing happens, so this job never fails a request twice.
            case 16: {
                IpcConnection connection = (IpcConnection) this.first;
                int requestId = ((MessengerRequest) this.second).requestId;
                synchronized (connection) {
                    MessengerRequest messengerRequest = connection.pendingRequests.get(requestId);
                    if (messengerRequest != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        // Removal comes before fail and stopIfIdle, so stopIfIdle sees the map
                        // without this request.
                        connection.pendingRequests.remove(requestId);
                        messengerRequest.fail(new MessengerException("Timed out waiting for response", null));
                        connection.stopIfIdle();
                    }
                }
                return;
            }
            // Completes the task source with the app set id, reusing the stored id while it has
            // not expired and otherwise creating a random UUID. Both paths call
            // updateLastUsedTime, and the new-id path also commits the creation time. Any
            // AppSetIdException goes to setException and skips setResult, so the task gets either
            // a result or an exception, never both.
            case 17: {
                AppSetIdManager appSetIdManager = (AppSetIdManager) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                Context context = appSetIdManager.context;
                String appSetId = AppSetIdManager.prefs(context).getString("app_set_id", null);
                long lastUsed = AppSetIdManager.prefs(appSetIdManager.context).getLong("app_set_id_last_used_time", -1L);
                // An id expires 390 days after its last use.
                long expiry = lastUsed != -1L ? lastUsed + 33696000000L : -1L;
                // A missing last-used time (-1) gives an expiry of -1, which no current time
                // meets, so a new id is made; a null stored id also takes that path. Example: last
                // used at 1,000 ms keeps the id up to 33,696,001,000 ms, and one millisecond later
                // a fresh UUID replaces it.
                if (appSetId != null && System.currentTimeMillis() <= expiry) {
                    try {
                        // updateLastUsedTime is called on every reuse, so the expiry check is
                        // always measured from the most recent use.
                        AppSetIdManager.updateLastUsedTime(context);
                    } catch (AppSetIdException e) {
                        taskCompletionSource.setException(e);
                        return;
                    }
                } else {
                    appSetId = UUID.randomUUID().toString();
                    try {
                        // commit is used here, not apply, because it returns whether the write
                        // succeeded; a false result is logged with the package name and turned
                        // into an AppSetIdException.
                        if (!AppSetIdManager.prefs(context).edit().putString("app_set_id", appSetId).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            // String.valueOf turns a null package name into "null", so only an
                            // empty name logs the message without a package suffix.
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                            throw new AppSetIdException("Failed to store the app set ID.");
                        }
                        AppSetIdManager.updateLastUsedTime(context);
                        SharedPreferences preferences = AppSetIdManager.prefs(context);
                        long currentTimeMillis = System.currentTimeMillis();
                        // The creation time is written only after the id and its last-used time
                        // were stored; if this commit fails, the new id stays saved but the task
                        // still completes with an exception.
                        if (!preferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName) : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetIdException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetIdException e) {
                        taskCompletionSource.setException(e);
                        return;
                    }
                }
                // Both paths reach here with a non-null id; the second AppSetIdInfo argument is 1
                // whichever path produced it.
                taskCompletionSource.setResult(new AppSetIdInfo(appSetId, 1));
                return;
            }
            // Runs the pending task, but never on a thread that FeatureFlags.isMainThread reports
            // as the main thread. There, this same runnable is posted through zzl() and the task
            // is not run. Elsewhere scheduledAt is read and cleared before execute, so the task
            // runs only while it is still scheduled; a second run of this job, or one after
            // scheduledAt was cleared, does nothing.
            case 18: {
                ((MeasurementContextHolder) this.first).zzd();
                if (FeatureFlags.isMainThread()) {
                    ((MeasurementContextHolder) this.first).zzl().post(this);
                } else {
                    boolean scheduled = ((PendingTask) this.second).scheduledAt != 0L;
                    ((PendingTask) this.second).scheduledAt = 0L;
                    if (scheduled) {
                        ((PendingTask) this.second).execute();
                    }
                }
                return;
            }
            // Starts up the measurement core on the worker thread. The first half creates four
            // components, registers each and stores it on core, then initializes utils, the
            // preference store and the session manager. The second half, from owner on, applies
            // startup consent, optional listeners and upload setup, reading config flags, stored
            // preferences and the init params bundle, and calls requireReady or requireInitialized
            // on components set up in the first half.
            case 19: {
                MeasurementCore core = (MeasurementCore) this.second;
                ServiceArgs serviceArgs = (ServiceArgs) this.first;
                ServiceHelper scheduler = core.scheduler;
                MeasurementCore.requireActive(scheduler);
                scheduler.checkOnWorkerThread();
                ConfigFetcher configFetcher = new ConfigFetcher(core);
                configFetcher.register();
                core.configFetcher = configFetcher;
                // The new session manager starts with no id, an id timestamp of 0 and the
                // service's init time as its start time.
                long initTime = serviceArgs.initTime;
                SessionManager sessionManager = new SessionManager(core);
                sessionManager.idTimestamp = 0L;
                sessionManager.currentId = null;
                sessionManager.startTime = initTime;
                sessionManager.register();
                core.sessionManager = sessionManager;
                ScheduledUploader uploader = new ScheduledUploader(core);
                uploader.register();
                core.uploader = uploader;
                ScreenTracker screenTracker = new ScreenTracker(core);
                screenTracker.register();
                core.screenTracker = screenTracker;
                ComponentChecker utils = core.utils;
                // Each of these three components may be initialized only once; a repeat throws
                // IllegalStateException before the counter is incremented, so a second start-up
                // stops here.
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.onInitialize();
                // Each successful initialization adds one to the shared counter that is compared
                // with componentCount further down.
                utils.core.initializedComponents.incrementAndGet();
                utils.initialized = true;
                PreferenceStore preferenceStore = core.preferences;
                if (preferenceStore.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                preferenceStore.onInitialize();
                preferenceStore.core.initializedComponents.incrementAndGet();
                preferenceStore.initialized = true;
                SessionManager session = core.sessionManager;
                if (session.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                session.onInitialize();
                session.core.initializedComponents.incrementAndGet();
                session.initialized = true;
                AppLogger logger = core.logger;
                MeasurementCore.requireActive(logger);
                Long version = 92000L;
                LogChannel infoLog = logger.infoLog;
                infoLog.logValue(version, "App measurement initialized, version");
                MeasurementCore.requireActive(logger);
                infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = sessionManager.packageName();
                // The debug-mode hint is logged only when no app id override is set; its text
                // depends on whether packageName matches the configured debug app package.
                if (TextUtils.isEmpty(core.appIdOverride)) {
                    String message;
                    if (utils.isDebugApp(packageName, core.config.debugAppPackage)) {
                        MeasurementCore.requireActive(logger);
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        MeasurementCore.requireActive(logger);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + packageName;
                    }
                    infoLog.log(message);
                }
                MeasurementCore.requireActive(logger);
                logger.debugLog.log("Debug-level message logging enabled");
                int componentCount = core.componentCount;
                AtomicInteger initializedComponents = core.initializedComponents;
                // A count mismatch is only logged as an error; start-up continues, and
                // core.started is still set to true.
                if (componentCount != initializedComponents.get()) {
                    MeasurementCore.requireActive(logger);
                    Integer expected = core.componentCount;
                    Integer actual = initializedComponents.get();
                    logger.errorLog.logValues(expected, "Not all components initialized", actual);
                }
                core.started = true;

                // owner is the same MeasurementCore as core; initParams may be null, and every
                // later branch checks it before reading its bundle.
                MeasurementCore owner = (MeasurementCore) this.second;
                com.google.android.gms.internal.measurement.c0_2 initParams = ((ServiceArgs) this.first).initParams;
                ServiceHelper workerScheduler = owner.scheduler;
                MeasurementCore.requireActive(workerScheduler);
                workerScheduler.checkOnWorkerThread();
                A4_2.a();
                FlagDefinition triggersFlag = FlagConstants.TRIGGERS_FLAG;
                MeasurementConfig config = owner.config;
                boolean triggersEnabled = config.isEnabled(null, triggersFlag);
                ComponentChecker checker = owner.utils;
                // The triggers receiver is registered only when the triggers flag is on and
                // triggerMode returns 1. It is registered as exported through the API 33 registrar
                // where Checks.isApi33 holds, through the API 26 registrar on Android O and later,
                // and otherwise through the plain registerReceiver call, which takes no export
                // flag.
                if (triggersEnabled) {
                    MeasurementCore.requireReady(checker);
                    checker.checkOnWorkerThread();
                    if (checker.triggerMode() == 1L) {
                        checker.checkOnWorkerThread();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        ServiceReceiver serviceReceiver = new ServiceReceiver(checker.core, 8, null);
                        Context context = checker.zza();
                        if (Checks.isApi33()) {
                            ReceiverRegistrarApi33.register(context, serviceReceiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ReceiverRegistrarApi26.register(context, serviceReceiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
                        } else {
                            context.registerReceiver(serviceReceiver, intentFilter, null, null);
                        }
                        checker.zzj().debugLog.log("Registered app receiver");
                    }
                }
                PreferenceStore store = owner.preferences;
                MeasurementCore.requireReady(store);
                // storedConsent is read once, before any consent is applied, so the fallback below
                // uses the value from before this start-up's defaults.
                ConsentSettings storedConsent = store.storedConsent();
                z3_2.a();
                FlagDefinition consentStatusFlag = FlagConstants.CONSENT_STATUS_FLAG;
                boolean consentStatusEnabled = config.isEnabled(null, consentStatusFlag);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
                long startTime = owner.startTime;
                AppMeasurementRuntime runtime = owner.runtime;
                int storedSource = storedConsent.source;
                ConsentSettings defaultConsent;
                ConsentSettings clearedConsent;
                // Startup consent is chosen the same way in both branches: with the consent status
                // flag on, config values are read as ConsentStatus, otherwise as nullable
                // Booleans. Config defaults win with source -10 when any is set and
                // isSourceAllowed(-10) holds. Next, the init params bundle with source 30 is used
                // when gmpAppId is empty and the bundle has values. When gmpAppId is set and the
                // stored source is 0, 10, 30 or 40, cleared -10 settings are applied and
                // defaultConsent stays null.
                if (consentStatusEnabled) {
                    ConsentStatus adStorage = config.consentStatus("google_analytics_default_allow_ad_storage");
                    ConsentStatus analytics = config.consentStatus("google_analytics_default_allow_analytics_storage");
                    if ((adStorage != uninitialized || analytics != uninitialized) && store.isSourceAllowed(-10)) {
                        EnumMap enumMap = new EnumMap<>(ConsentType.class);
                        enumMap.put(ConsentType.AD_STORAGE, adStorage);
                        enumMap.put(analyticsStorage, analytics);
                        defaultConsent = new ConsentSettings(enumMap, -10);
                    } else if (TextUtils.isEmpty(owner.getSessionManager().gmpAppId())
                            || storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30 && storedSource != 30 && storedSource != 40) {
                        Bundle params;
                        if (!TextUtils.isEmpty(owner.getSessionManager().gmpAppId()) || initParams == null || (params = initParams.i) == null || !store.isSourceAllowed(30)
                                || !(defaultConsent = ConsentSettings.fromBundle(30, params)).hasValues()) {
                            defaultConsent = null;
                        }
                    } else {
                        MeasurementCore.requireInitialized(runtime);
                        clearedConsent = new ConsentSettings(null, null, -10);
                        runtime.applyConsent(clearedConsent, startTime, false);
                        defaultConsent = null;
                    }
                } else {
                    // Example: adStorage true, analytics null and isSourceAllowed(-10) true give
                    // ConsentSettings(true, null, -10); both null with gmpAppId "x" and stored
                    // source 30 apply the cleared settings instead, and with stored source 20
                    // nothing is applied.
                    Boolean adStorage = config.getBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analytics = config.getBoolean("google_analytics_default_allow_analytics_storage");
                    if ((adStorage != null || analytics != null) && store.isSourceAllowed(-10)) {
                        defaultConsent = new ConsentSettings(adStorage, analytics, -10);
                    } else if (TextUtils.isEmpty(owner.getSessionManager().gmpAppId())
                            || storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30 && storedSource != 30 && storedSource != 40) {
                        Bundle params;
                        if (!TextUtils.isEmpty(owner.getSessionManager().gmpAppId()) || initParams == null || (params = initParams.i) == null || !store.isSourceAllowed(30)
                                || !(defaultConsent = ConsentSettings.fromBundle(30, params)).hasValues()) {
                            defaultConsent = null;
                        }
                    } else {
                        MeasurementCore.requireInitialized(runtime);
                        clearedConsent = new ConsentSettings(null, null, -10);
                        runtime.applyConsent(clearedConsent, startTime, false);
                        defaultConsent = null;
                    }
                }
                // A chosen default is applied at the start time with the consent source flag;
                // without one, the stored consent read earlier goes to applyDefaultConsent.
                if (defaultConsent != null) {
                    MeasurementCore.requireInitialized(runtime);
                    runtime.applyConsent(defaultConsent, startTime, config.isEnabled(null, FlagConstants.CONSENT_SOURCE_FLAG));
                } else {
                    defaultConsent = storedConsent;
                }
                MeasurementCore.requireInitialized(runtime);
                runtime.applyDefaultConsent(defaultConsent);
                store.checkOnWorkerThread();
                // DMA consent follows the same pattern, using the stored DMA source: a config
                // ad_user_data default with source -10 wins when canOverride(-10, dmaSource)
                // allows it, and break applyDma then skips every later DMA step.
                int dmaSource = DmaConsentSettings.parse(store.getSharedPreferences().getString("dma_consent_settings", null)).source;
                z3_2.a();
                applyDma: {
                    DmaConsentSettings dmaSettings;
                    boolean sourceFlag;
                    if (config.isEnabled(null, consentStatusFlag)) {
                        ConsentStatus adUserData = config.consentStatus("google_analytics_default_allow_ad_user_data");
                        if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
                            MeasurementCore.requireInitialized(runtime);
                            EnumMap enumMap = new EnumMap<>(ConsentType.class);
                            enumMap.put(ConsentType.AD_USER_DATA, adUserData);
                            runtime.applyDmaConsent(new DmaConsentSettings(enumMap, -10, null, null), config.isEnabled(null, FlagConstants.CONSENT_SOURCE_FLAG));
                            break applyDma;
                        }
                    } else {
                        Boolean adUserData = config.getBoolean("google_analytics_default_allow_ad_user_data");
                        if (adUserData != null && ConsentSettings.canOverride(-10, dmaSource)) {
                            MeasurementCore.requireInitialized(runtime);
                            dmaSettings = new DmaConsentSettings(-10, adUserData, null, null);
                            sourceFlag = config.isEnabled(null, FlagConstants.CONSENT_SOURCE_FLAG);
                            runtime.applyDmaConsent(dmaSettings, sourceFlag);
                            break applyDma;
                        }
                    }
                    // Example: gmpAppId "x" with dmaSource 0 or 30 applies settings built with
                    // only source -10; gmpAppId "x" with dmaSource 20 enters this branch, but both
                    // inner checks need an empty gmpAppId, so nothing is applied.
                    if (TextUtils.isEmpty(owner.getSessionManager().gmpAppId()) || dmaSource != 0 && dmaSource != 30) {
                        fromParams: {
                            if (TextUtils.isEmpty(owner.getSessionManager().gmpAppId()) && initParams != null) {
                                Bundle params = initParams.i;
                                if (params != null && ConsentSettings.canOverride(30, dmaSource)) {
                                    // The do-while leaves fromParams both for an empty statuses
                                    // map and for one holding only UNINITIALIZED values; the first
                                    // other status ends the loop, and the bundle settings are
                                    // applied.
                                    DmaConsentSettings paramSettings = DmaConsentSettings.fromBundle(30, params);
                                    Iterator iterator = paramSettings.statuses.values().iterator();
                                    // Apply only when at least one status was set.
                                    do {
                                        if (!iterator.hasNext()) {
                                            break fromParams;
                                        }
                                    } while ((ConsentStatus) iterator.next() == ConsentStatus.UNINITIALIZED);
                                    MeasurementCore.requireInitialized(runtime);
                                    runtime.applyDmaConsent(paramSettings, config.isEnabled(null, FlagConstants.CONSENT_SOURCE_FLAG));
                                }
                            }
                        }
                        // allow_personalized_ads is copied from the bundle into a user property
                        // only while personalizedAdsPref.f() returns null, so the init params do
                        // not replace a value it already holds.
                        if (TextUtils.isEmpty(owner.getSessionManager().gmpAppId()) && initParams != null) {
                            Bundle params = initParams.i;
                            if (params != null && store.personalizedAdsPref.f() == null) {
                                Boolean personalizedAds = DmaConsentSettings.personalizedAds(params);
                                if (personalizedAds != null) {
                                    MeasurementCore.requireInitialized(runtime);
                                    runtime.setUserProperty(initParams.g, "allow_personalized_ads", personalizedAds.toString(), false);
                                }
                            }
                        }
                    } else {
                        MeasurementCore.requireInitialized(runtime);
                        dmaSettings = new DmaConsentSettings(-10, null, null, null);
                        sourceFlag = config.isEnabled(null, FlagConstants.CONSENT_SOURCE_FLAG);
                        runtime.applyDmaConsent(dmaSettings, sourceFlag);
                    }
                }
                T4.d.get().getClass();
                // The TCF client is set up when the TCF flag is on and
                // google_analytics_tcf_data_enabled is unset or true; an explicit false skips it.
                boolean tcfEnabled = config.isEnabled(null, FlagConstants.TCF_FLAG);
                AppLogger ownerLogger = owner.logger;
                if (tcfEnabled) {
                    Boolean tcfData = config.getBoolean("google_analytics_tcf_data_enabled");
                    if (tcfData == null || tcfData) {
                        MeasurementCore.requireActive(ownerLogger);
                        ownerLogger.debugLog.log("TCF client enabled.");
                        MeasurementCore.requireInitialized(runtime);
                        runtime.checkOnWorkerThread();
                        runtime.zzj().debugLog.log("Register tcfPrefChangeListener.");
                        // The updater and listener are created only when no listener exists yet,
                        // so a later registration uses the same listener object.
                        if (runtime.tcfListener == null) {
                            runtime.tcfUpdater = new ConsentChangeListener(runtime, runtime.core, 1);
                            runtime.tcfListener = new b2_2(runtime, 1);
                        }
                        runtime.getPreferences().getDefaultPreferences().registerOnSharedPreferenceChangeListener(runtime.tcfListener);
                        MeasurementCore.requireInitialized(runtime);
                        runtime.refreshTcf();
                    }
                }
                SO firstOpen = store.firstOpenTime;
                // First open is persisted only while it reads 0, so later start-ups keep the
                // earliest start time; an app id change below writes it again.
                if (firstOpen.zza() == 0L) {
                    MeasurementCore.requireActive(ownerLogger);
                    ownerLogger.verboseLog.logValue(startTime, "Persisting first open");
                    firstOpen.a(startTime);
                }
                MeasurementCore.requireInitialized(runtime);
                ResetPolicy resetPolicy = runtime.triggerState;
                // When the reset policy is enabled and shouldReset holds, the stored trigger URIs
                // get g(null).
                if (resetPolicy.isEnabled() && resetPolicy.shouldReset()) {
                    PreferenceStore policyStore = resetPolicy.core.preferences;
                    MeasurementCore.requireReady(policyStore);
                    policyStore.triggerUris.g(null);
                }
                setup: {
                    // Without upload capability the only action is diagnostics, and only when
                    // measurement is enabled. Missing INTERNET or ACCESS_NETWORK_STATE permissions
                    // and, unless the package is restricted or the component check is skipped, a
                    // disabled receiver or service are each logged, then the error saying
                    // uploading is not possible.
                    if (!owner.canUpload()) {
                        if (owner.isEnabled()) {
                            MeasurementCore.requireReady(checker);
                            if (!checker.hasPermission("android.permission.INTERNET")) {
                                MeasurementCore.requireActive(ownerLogger);
                                ownerLogger.errorLog.log("App is missing INTERNET permission");
                            }
                            if (!checker.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                MeasurementCore.requireActive(ownerLogger);
                                ownerLogger.errorLog.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context appContext = owner.context;
                            if (!PackageSignatureChecker.get(appContext).isRestricted() && !config.skipComponentCheck()) {
                                if (!ComponentChecker.isReceiverEnabled(appContext)) {
                                    MeasurementCore.requireActive(ownerLogger);
                                    ownerLogger.errorLog.log("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!ComponentChecker.isServiceEnabled(appContext)) {
                                    MeasurementCore.requireActive(ownerLogger);
                                    ownerLogger.errorLog.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            MeasurementCore.requireActive(ownerLogger);
                            ownerLogger.errorLog.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noAppId = TextUtils.isEmpty(owner.getSessionManager().gmpAppId());
                        androidx.emoji2.text.r_2 appInstanceId = store.appInstanceIdPref;
                        // With no gmpAppId and no admobAppId the id checks are skipped, but the
                        // consent-based clearing, restoreId and the remote config probe still run
                        // before the later check leaves setup.
                        checkIds: {
                            if (noAppId) {
                                SessionManager ids = owner.getSessionManager();
                                ids.checkInitialized();
                                if (TextUtils.isEmpty(ids.admobAppId)) {
                                    break checkIds;
                                }
                            }
                            owner.prepareIds();
                            String gmpAppId = owner.getSessionManager().gmpAppId();
                            store.checkOnWorkerThread();
                            String storedGmpAppId = store.getSharedPreferences().getString("gmp_app_id", null);
                            SessionManager ids = owner.getSessionManager();
                            ids.checkInitialized();
                            String admobAppId = ids.admobAppId;
                            store.checkOnWorkerThread();
                            // When appIdsChanged reports a change, all preferences are wiped
                            // except measurement_enabled, which is read first and written back
                            // only if it was present. The uploader data is reset, the tracker
                            // disconnects and reconnects if needed, first open is rewritten and
                            // appInstanceIdPref gets g(null).
                            if (ComponentChecker.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, store.getSharedPreferences().getString("admob_app_id", null))) {
                                MeasurementCore.requireActive(ownerLogger);
                                ownerLogger.infoLog.log("Rechecking which service to use due to a GMP App Id change");
                                store.checkOnWorkerThread();
                                store.checkOnWorkerThread();
                                Boolean measurementEnabled;
                                if (store.getSharedPreferences().contains("measurement_enabled")) {
                                    measurementEnabled = store.getSharedPreferences().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                SharedPreferences.Editor editor = store.getSharedPreferences().edit();
                                editor.clear();
                                editor.apply();
                                if (measurementEnabled != null) {
                                    store.checkOnWorkerThread();
                                    SharedPreferences.Editor restoreEditor = store.getSharedPreferences().edit();
                                    restoreEditor.putBoolean("measurement_enabled", measurementEnabled);
                                    restoreEditor.apply();
                                }
                                MeasurementCore.requireInitialized(owner.uploader);
                                owner.uploader.resetData();
                                owner.screenTracker.disconnect();
                                owner.screenTracker.connectIfNeeded();
                                firstOpen.a(startTime);
                                appInstanceId.g(null);
                            }
                            // The current ids are saved after the check each time this block runs,
                            // so the next start-up compares against this start-up's values.
                            String currentGmpAppId = owner.getSessionManager().gmpAppId();
                            store.checkOnWorkerThread();
                            SharedPreferences.Editor gmpEditor = store.getSharedPreferences().edit();
                            gmpEditor.putString("gmp_app_id", currentGmpAppId);
                            gmpEditor.apply();
                            SessionManager currentIds = owner.getSessionManager();
                            currentIds.checkInitialized();
                            String currentAdmobAppId = currentIds.admobAppId;
                            store.checkOnWorkerThread();
                            SharedPreferences.Editor admobEditor = store.getSharedPreferences().edit();
                            admobEditor.putString("admob_app_id", currentAdmobAppId);
                            admobEditor.apply();
                        }
                        // Without analytics storage consent appInstanceIdPref.g(null) runs before
                        // restoreId reads the pref through f().
                        if (!store.storedConsent().isGranted(analyticsStorage)) {
                            appInstanceId.g(null);
                        }
                        MeasurementCore.requireInitialized(runtime);
                        runtime.restoreId(appInstanceId.f());
                        MeasurementCore.requireReady(checker);
                        // Loading the class tests whether remote config is packaged with the app;
                        // only the ClassNotFoundException path touches the rollouts pref, and it
                        // warns and calls g(null) only when rolloutsPref.f() is non-empty.
                        try {
                            checker.zza().getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e) {
                            androidx.emoji2.text.r_2 rollouts = store.rolloutsPref;
                            if (!TextUtils.isEmpty(rollouts.f())) {
                                MeasurementCore.requireActive(ownerLogger);
                                ownerLogger.warningLog.log("Remote config removed with active feature rollouts");
                                rollouts.g(null);
                            }
                        }
                        if (TextUtils.isEmpty(owner.getSessionManager().gmpAppId())) {
                            SessionManager ids = owner.getSessionManager();
                            ids.checkInitialized();
                            if (TextUtils.isEmpty(ids.admobAppId)) {
                                break setup;
                            }
                        }
                        boolean enabled = owner.isEnabled();
                        SharedPreferences deferredPrefs = store.deferredPrefs;
                        // Deferred collection is set only when deferredPrefs is null or lacks the
                        // key and collection is not explicitly deactivated in config; it is then
                        // set to the opposite of isEnabled, and an existing value is left alone.
                        if (deferredPrefs == null || !deferredPrefs.contains("deferred_analytics_collection")) {
                            Boolean deactivated = config.getBoolean("firebase_analytics_collection_deactivated");
                            if (deactivated == null || !deactivated) {
                                store.setDeferredCollection(!enabled);
                            }
                        }
                        if (enabled) {
                            MeasurementCore.requireInitialized(runtime);
                            runtime.onCollectionEnabled();
                        }
                        // The remaining steps reset the session timer, request the app instance id
                        // into a new AtomicReference that nothing here reads, and enqueue an
                        // EventRunnable with action 21 carrying a freshly built app record and the
                        // saved parameters bundle.
                        ActivityTracker activityTracker = owner.activityTracker;
                        MeasurementCore.requireInitialized(activityTracker);
                        activityTracker.sessionTimer.reset();
                        owner.getScreenTracker().requestAppInstanceId(new AtomicReference<>());
                        ScreenTracker screens = owner.getScreenTracker();
                        Bundle bundle = store.savedParams.toBundle();
                        screens.checkOnWorkerThread();
                        screens.checkInitialized();
                        AppRecord record = screens.buildAppRecord(false);
                        screens.enqueue(new EventRunnable(screens, record, bundle, 21));
                    }
                }
                A4_2.a();
                // The trigger upload starts under the same flag and triggerMode checks used for
                // the receiver above, after all setup, on a new thread instead of the worker
                // thread.
                if (config.isEnabled(null, FlagConstants.TRIGGERS_FLAG)) {
                    MeasurementCore.requireReady(checker);
                    checker.checkOnWorkerThread();
                    if (checker.triggerMode() == 1L) {
                        MeasurementCore.requireInitialized(runtime);
                        new Thread(new UploadTask(runtime, 0)).start();
                    }
                }
                // initCompleteFlag is set last, and is also reached when setup was left early
                // through break setup; an exception in any earlier step skips it.
                store.initCompleteFlag.set(true);
                return;
            }
            // Codes 20 to 25 hand off to the private helpers above, each reading first and second
            // as its own types.
            case 20:
                handleConditionalProperty();
                return;
            case 21:
                setEventInterceptor();
                return;
            case 22:
                recordTriggers();
                return;
            case 23:
                updateSessionId();
                return;
            case 24:
                sendSessionId();
                return;
            case 25:
                applyDmaConsent();
                return;
            // Passes the Boolean in first to setEnabled; this job always passes true as its second
            // argument.
            case 26:
                ((AppMeasurementRuntime) this.second).setEnabled((Boolean) this.first, true);
                return;
            // Reports the current screen to the connected service. Without a service only an error
            // is logged; a null record is sent as id 0 with null name and class. markActive runs
            // only after a successful send, and a RemoteException is logged instead of propagated.
            case 27: {
                ScreenTracker screenTracker = (ScreenTracker) this.second;
                ScreenInfo screenInfo = screenTracker.service;
                if (screenInfo == null) {
                    screenTracker.zzj().errorLog.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenRecord screenRecord = (ScreenRecord) this.first;
                    if (screenRecord == null) {
                        screenInfo.setCurrentScreen(0L, null, null, ((ScreenTracker) this.second).zza().getPackageName());
                    } else {
                        screenInfo.setCurrentScreen(screenRecord.id, screenRecord.name, screenRecord.className, ((ScreenTracker) this.second).zza().getPackageName());
                    }
                    ((ScreenTracker) this.second).markActive();
                    return;
                } catch (RemoteException e) {
                    ((ScreenTracker) this.second).zzj().errorLog.logValue(e, "Failed to send current screen to the service");
                    return;
                }
            }
            // Handles a service disconnect on the worker thread: the service is cleared, logged
            // and a reconnect requested only when one is still held, so a repeated disconnect for
            // the same tracker does nothing.
            case 28: {
                ScreenTracker tracker = ((ServiceConnectionHolder) this.second).tracker;
                ComponentName componentName = (ComponentName) this.first;
                tracker.checkOnWorkerThread();
                if (tracker.service != null) {
                    tracker.service = null;
                    tracker.zzj().verboseLog.logValue(componentName, "Disconnected from device MeasurementService");
                    tracker.checkOnWorkerThread();
                    tracker.connectIfNeeded();
                }
                return;
            }
            // Action 29 from the two-argument constructor, and any code without a case, end up
            // here.
            default:
                queueTask();
                return;
        }
    }
}
