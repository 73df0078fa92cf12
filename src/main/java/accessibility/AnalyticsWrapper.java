/*
 * Adapts one stored target to many callback interfaces, and each method casts target to the type
 * it needs. These are a measurement client for event-listener registration, PendingTaskQueue for
 * session tracking, SwipeDismissBehavior for swipe dismissal, NavigationView for drawer menu
 * clicks, FontHolder for typefaces and AnalyticsLogger for bundle logging. A caller must build the
 * wrapper around the target type that matches the methods it will call, or the cast throws
 * ClassCastException. The session methods share state through the queue's prefs: sessionPending,
 * lastPauseTime and sessionId. checkForegroundSession and onAppStateChanged mark a session pending
 * and may call startSession, which clears the flag only when the measurement service is connected.
 */
package accessibility;

import viewcompat.ViewDirection;

import callback.ResultCallback;

import analytics.AppMeasurementService;
import analytics.PendingTaskQueue;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.M4;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Iterator;

import lanrilio.truyen.offline.tienhiep.trachthienky.GoChapterActivity;
import lanrilio.truyen.offline.tienhiep.trachthienky.MainActivity;
import lanrilio.truyen.offline.tienhiep.trachthienky.R;
import lanrilio.truyen.offline.tienhiep.trachthienky.SettingActivity;

public final class AnalyticsWrapper implements ResultCallback, ViewCommand, events.BundleListener, menu.ViewListener, action.ItemAction, SuccessContinuation, font.FontCallback, result.ResultHandler {
    /**
     * Set by a constructor and not reassigned by any method of this class. Its runtime type
     * decides which methods can run without a cast failure.
     */
    public Object target;

    /**
     * Kind 12 leaves target null; every other value, for example 3, stores
     * ComponentDefaults.DEFAULT.
     */
    public AnalyticsWrapper(int kind) {
        if (kind != 12) {
            this.target = defaults.ComponentDefaults.DEFAULT;
        } else {
            this.target = null;
        }
    }

    /**
     * Stores the obtained CollectionItemInfo as target, so get, getObject and getResult return it.
     */
    public static AnalyticsWrapper obtainCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
        return new AnalyticsWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
    }

    /**
     * Takes target as an h0_2. Under the lock on its list, a listener already present as the first
     * element of any Pair only logs a warning and returns. Otherwise the new f0_2 wrapper is added
     * before registration is tried, so the pair stays in the list even if the direct call fails.
     */
    public void registerEventListener(listeners.MeasurementListener measurementListener) {
        h0_2 client = (h0_2) this.target;
        f0_2 eventListener;
        synchronized (client.e) {
            for (int i = 0; i < client.e.size(); i++) {
                if (measurementListener.equals(((Pair) client.e.get(i)).first)) {
                    Log.w(client.a, "OnEventListener already registered.");
                    return;
                }
            }
            eventListener = new f0_2(measurementListener);
            client.e.add(new Pair(measurementListener, eventListener));
        }
        // The direct call is tried only when client.i is non-null. When it is null, or when any of
        // the listed exceptions occurs, the same wrapper is passed to client.f inside an i0_2 with
        // argument 2.
        if (client.i != null) {
            try {
                client.i.registerOnMeasurementEventListener(eventListener);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(client.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        client.f(new i0_2(client, eventListener, 2));
    }

    public void checkForegroundSession() {
        ((PendingTaskQueue) this.target).ensureInitialized();
        // An expired session is marked pending first. It only starts immediately when the process
        // reports foreground importance. Otherwise the pending flag stays set for a later
        // onAppStateChanged.
        if (((PendingTaskQueue) this.target).getPrefs().isSessionExpired(System.currentTimeMillis())) {
            ((PendingTaskQueue) this.target).getPrefs().sessionPending.set(true);
            // getMyMemoryState fills in the calling process's state. Only IMPORTANCE_FOREGROUND
            // starts the session now; any other importance value leaves it pending.
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                ((PendingTaskQueue) this.target).getLogger().sessionLog.info("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }

    @Override
    public void onViewDetached() {
    }

    @Override
    public boolean onViewSwiped(View view) {
        // Nothing moves unless the behavior's s check on the view returns true. In that case the
        // view is shifted out by one full width and made fully transparent.
        boolean canDismiss = ((SwipeDismissBehavior) this.target).s(view);
        if (canDismiss) {
            boolean isRtl = false;
            if (ViewDirection.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL) {
                isRtl = true;
            }
            int swipeDirection = ((SwipeDismissBehavior) this.target).d;
            // The view moves right when the test holds and left otherwise. Traced through:
            // swipeDirection 0 goes right in LTR and left in RTL, 1 goes left in LTR and right in
            // RTL, and any other value, such as 2, always goes right.
            view.offsetLeftAndRight((!(swipeDirection == 0 && isRtl) && (swipeDirection != 1 || isRtl)) ? view.getWidth() : -view.getWidth());
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    @Override
    public boolean onNavigationItemSelected(menu.ViewEntry viewEntry, MenuItem menuItem) {
        // A null listener makes the method return false, so the selection is not handled here. A
        // non-null listener must be a MainActivity, because it is cast directly.
        o2.NavigationListener navigationCallback = ((NavigationView) this.target).l;
        if (navigationCallback != null) {
            MainActivity mainActivity = (MainActivity) navigationCallback;
            int itemId = menuItem.getItemId();
            if (itemId == R.id.nav_action_privacy) {
                // Opens the privacy URL in a viewer; if no activity can handle it, opens
                // updateCaUrl instead.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(MainActivity.privacyPolicyUrl));
                try {
                    mainActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MainActivity.updateCaUrl)));
                }
            } else {
                ArrayList<String> chapterTitles = mainActivity.chapterTitles;
                if (itemId == R.id.nav_action_continue) {
                    mainActivity.lastChapterTitle = mainActivity.getSharedPreferences("appconfig", Context.MODE_PRIVATE).getString("TITLE_LAST_CHAPTER", "");
                    // indexOf gives -1 when the saved title is empty or absent from chapterTitles.
                    // That -1 is passed on unchanged to openChapter or selectedChapter.
                    int chapterIndex = chapterTitles.indexOf(mainActivity.lastChapterTitle);
                    if (mainActivity.adCounter.isDue()) {
                        int readyInterstitialType = mainActivity.readyInterstitialType;
                        // With an ad due and readyInterstitialType above 0, the index is stored in
                        // selectedChapter and the interstitial is shown instead of opening the
                        // chapter here.
                        if (readyInterstitialType > 0) {
                            mainActivity.selectedChapter = chapterIndex;
                            mainActivity.showInterstitial(readyInterstitialType);
                        } else {
                            mainActivity.openChapter(chapterIndex);
                        }
                    } else {
                        mainActivity.openChapter(chapterIndex);
                    }
                } else if (itemId == R.id.nav_action_reading) {
                    mainActivity.lastChapterTitle = mainActivity.getSharedPreferences("appconfig", Context.MODE_PRIVATE).getString("TITLE_LAST_CHAPTER", "");
                    Integer position = Integer.valueOf(chapterTitles.indexOf(mainActivity.lastChapterTitle));
                    // Unlike the continue path, this one clamps a missing title, so -1 becomes 0
                    // and the list jumps to its first row.
                    if (position.intValue() < 0) {
                        position = 0;
                    }
                    Toast.makeText(mainActivity, "Đang đọc: " + mainActivity.lastChapterTitle, Toast.LENGTH_LONG).show();
                    mainActivity.chapterList.setSelection(position.intValue());
                } else if (itemId == R.id.nav_action_go_chapter) {
                    Intent goChapterIntent = new Intent(mainActivity.getApplicationContext(), GoChapterActivity.class);
                    mainActivity.intent = goChapterIntent;
                    // Launched through goChapterLauncher rather than startActivity; the intent is
                    // also kept in mainActivity.intent.
                    mainActivity.goChapterLauncher.launch(goChapterIntent);
                } else if (itemId == R.id.nav_action_settings) {
                    Intent settingsIntent = new Intent(mainActivity.getApplicationContext(), SettingActivity.class);
                    mainActivity.intent = settingsIntent;
                    mainActivity.startActivity(settingsIntent);
                } else if (itemId == R.id.nav_action_notification) {
                    Intent notificationSettingsIntent = new Intent();
                    notificationSettingsIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    notificationSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Both the app_package/app_uid pair and android.provider.extra.APP_PACKAGE are
                    // supplied, covering the older and newer keys that notification settings
                    // screens read.
                    notificationSettingsIntent.putExtra("app_package", mainActivity.getPackageName());
                    notificationSettingsIntent.putExtra("app_uid", mainActivity.getApplicationInfo().uid);
                    notificationSettingsIntent.putExtra("android.provider.extra.APP_PACKAGE", mainActivity.getPackageName());
                    mainActivity.startActivity(notificationSettingsIntent);
                } else if (itemId == R.id.nav_action_disable_drawer) {
                    // Returns before the drawer is closed; this is the only handled item that
                    // leaves the drawer as it is.
                    mainActivity.drawerLayout.setEnabledState(false);
                    return true;
                } else if (itemId == R.id.nav_action_share) {
                    String storeUrl = "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.TEXT", storeUrl);
                    Iterator<ResolveInfo> it = mainActivity.getPackageManager().queryIntentActivities(shareIntent, 0).iterator();
                    // Prefer a matching share target; otherwise fall back to opening a link
                    while (true) {
                        if (it.hasNext()) {
                            ResolveInfo resolveInfo = it.next();
                            // Package names are lower-cased before the prefix test, and the first
                            // match wins. With no match, the share intent is replaced by a VIEW
                            // intent on share_web_prefix followed by the store URL.
                            if (resolveInfo.activityInfo.packageName.toLowerCase().startsWith(mainActivity.getString(R.string.share_package_prefix))) {
                                shareIntent.setPackage(resolveInfo.activityInfo.packageName);
                                break;
                            }
                        } else {
                            shareIntent = new Intent("android.intent.action.VIEW", Uri.parse(mainActivity.getString(R.string.share_web_prefix) + storeUrl));
                            break;
                        }
                    }
                    mainActivity.startActivity(shareIntent);
                } else if (itemId == R.id.nav_action_share_text) {
                    String storeUrl = "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
                    // Sends the store link with no target package, so the system decides which app
                    // receives it.
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.putExtra("android.intent.extra.TEXT", storeUrl);
                    shareIntent.setType("text/plain");
                    mainActivity.startActivity(shareIntent);
                }
            }
            // Runs for every item except disable-drawer. Ids that match no branch also reach this
            // line, closing the drawer and still returning true.
            mainActivity.drawerLayout.close();
            return true;
        }
        return false;
    }

    @Override
    public void onTypefaceApplied(Typeface typeface) {
        typography.FontHolder fontHolder = (typography.FontHolder) this.target;
        if (fontHolder.isApplicable(typeface)) {
            // Only typefaces that isApplicable accepts clear the holder's applied flag; any other
            // typeface changes nothing.
            fontHolder.setApplied(false);
        }
    }

    /**
     * get, getObject and getResult each return target unchanged, one for each implemented
     * interface.
     */
    @Override // callback.ResultCallback
    public Object get() {
        return this.target;
    }

    /**
     * Forwards each bundle to AnalyticsLogger.logEvent with the strings "clx" and "_ae".
     */
    @Override // events.BundleListener
    public void onLogBundle(Bundle bundle) {
        ((logging.AnalyticsLogger) this.target).logEvent("clx", bundle, "_ae");
    }

    /**
     * Runs in this order: initialize, verify the thread, then test expiry at timeMillis before
     * lastPauseTime is overwritten with it. An expired session is marked pending, and the session
     * manager is reset when the session flag is on. A session then starts whenever sessionPending
     * is set, including one left pending by checkForegroundSession.
     */
    public void onAppStateChanged(long timeMillis, boolean flag) {
        ((PendingTaskQueue) this.target).ensureInitialized();
        ((PendingTaskQueue) this.target).verifyThread();
        if (((PendingTaskQueue) this.target).getPrefs().isSessionExpired(timeMillis)) {
            ((PendingTaskQueue) this.target).getPrefs().sessionPending.set(true);
            M4.a();
            if (((PendingTaskQueue) this.target).getConfig().getBoolean(null, analytics.FlagConstants.sessionEnabledFlag)) {
                ((PendingTaskQueue) this.target).getSessionManager().reset();
            }
        }
        ((PendingTaskQueue) this.target).getPrefs().lastPauseTime.set(timeMillis);
        if (((PendingTaskQueue) this.target).getPrefs().sessionPending.get()) {
            startSession(timeMillis);
        }
    }

    @Override // action.ItemAction
    public Object getObject() {
        return this.target;
    }

    @Override
    public void onEntryAdded(menu.ViewEntry viewEntry) {
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // The Void result is ignored; each call returns an already completed Task holding
        // Boolean.TRUE.
        Void ignored = (Void) obj;
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public Object getResult() {
        return this.target;
    }

    public void startSession(long timeMillis) {
        ((PendingTaskQueue) this.target).ensureInitialized();
        // When the measurement service is not connected, nothing is written, so sessionPending
        // keeps its value and a later call can still start the session.
        if (!((AppMeasurementService) ((PendingTaskQueue) this.target).measurementService).isConnected()) {
            return;
        }
        ((PendingTaskQueue) this.target).getPrefs().lastPauseTime.set(timeMillis);
        ((PendingTaskQueue) this.target).getLogger().sessionLog.log(Long.valueOf(SystemClock.elapsedRealtime()), "Session started, time");
        // The session id is timeMillis in whole seconds; for example, 12,345 ms gives 12. The same
        // value is set as the _sid user property, stored in prefs and sent with the _s event.
        long sessionId = timeMillis / 1000;
        ((PendingTaskQueue) this.target).getEventManager().setUserProperty("auto", "_sid", Long.valueOf(sessionId), timeMillis);
        ((PendingTaskQueue) this.target).getPrefs().sessionId.set(sessionId);
        ((PendingTaskQueue) this.target).getPrefs().sessionPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        ((PendingTaskQueue) this.target).getEventManager().logEvent(timeMillis, bundle, "auto", "_s");
        // An _ssr event carrying the referrer is logged only when a referrer is stored and
        // non-empty.
        String referrer = ((PendingTaskQueue) this.target).getPrefs().referrer.get();
        if (!TextUtils.isEmpty(referrer)) {
            Bundle referrerBundle = new Bundle();
            referrerBundle.putString("_ffr", referrer);
            ((PendingTaskQueue) this.target).getEventManager().logEvent(timeMillis, referrerBundle, "auto", "_ssr");
        }
    }

    public AnalyticsWrapper(Object target) {
        this.target = target;
    }

    /**
     * Leaves target null, so get, getObject and getResult return null.
     */
    public AnalyticsWrapper() {
    }
}
