/*
 * Runs the main screen of an offline story reader. onCreate reads ad, update and install settings
 * from the "appconfig" preferences, falling back to string resources, and starts each ad network
 * whose digit appears in the type strings. It then copies the bundled SQLite database out of
 * assets when needed and lists the titles from its stories table. A tapped title goes through
 * ChapterItemClickListener, and openChapter reads that row, decrypts it with AES when it is
 * flagged, and hands the title and text to ChapterActivity in a Bundle. The database handle opened
 * in onCreate is used by openChapter and closed in onDestroy, and banner visibility follows
 * loadedBannerType across pause and resume.
 */
package lanrilio.truyen.offline.tienhiep.trachthienky;

import A0.ConsentLoader;

import B.DebugSettings;

import adflow.AdFlowHelper;

import D3.LoadTarget;

import G0.PreferenceValue;

import J0.ConsentUpdateTask;

import app.ads.AdLoadListener;
import app.ads.AdsInitListener;
import app.ads.ChapterItemClickListener;
import app.ads.ConsentMenuClickListener;
import app.ads.FacebookAdListener;
import app.ads.FacebookInterstitialListener;
import app.ads.InterstitialContentCallback;
import app.ads.InterstitialLoadCallback;
import app.ads.MainAdListener;
import app.ads.OpenUrlDialogListener;

import S1.ConsentHelper;
import S1.ConsentInformation;

import V0.DataLoaderThread;

import settings.AdConfig;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import c.RequestPermissionContract;

import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.ez;
import com.google.android.gms.internal.ads.ox;
import com.google.android.material.navigation.NavigationView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import e.ActivityHost;
import e.AlertParams;
import e.DrawerToggle;
import e.ToggleDrawable;

import g0.ConsentUpdateCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import o2.NavigationListener;

import z.ReceiverRegistrar;

import z2.RequestParams;

/**
 * Implements NavigationListener so that the drawer's NavigationView can send item selections to
 * this activity; onCreate registers it.
 */
public class MainActivity extends ActivityHost implements NavigationListener {

    /**
     * These are static, so other classes can read them without holding this activity. Each run of
     * onCreate overwrites them from preferences.
     */
    public static String privacyPolicyUrl;
    public static String updateMessage;
    public static String updateUrl;
    public static String updateCaUrl;
    public static String updateInstallUrl;

    public ListView chapterList;
    public DrawerLayout drawerLayout;
    /**
     * This is the list position that showInterstitial opens when no ad is ready. Note that it
     * starts at 1, not 0.
     */
    public int selectedChapter = 1;
    public NavigationView navigationView;
    /**
     * chapterIds and chapterTitles are filled in step from the same cursor row, so position i in
     * one matches position i in the other. openChapter relies on this to turn a list position into
     * a row id and a title.
     */
    public final ArrayList chapterIds = new ArrayList();
    public final ArrayList chapterTitles = new ArrayList();
    public Handler handler;
    public AdConfig adConfig;
    public SQLiteDatabase database = null;
    /**
     * These are raw preference strings. The type strings hold the network digits 1, 2 and 3, and
     * chapterCount must parse as an integer because onCreate passes it to Integer.valueOf.
     */
    public String facebookInterstitialId, facebookBannerId, bannerAdType, interstitialAdType, chapterCount, ironSourceAppKey, adMobBannerId, adMobInterstitialId, ironSourceBannerPlacement, ironSourceInterstitialPlacement;
    public String databaseName = "";
    public Toolbar toolbar;
    /**
     * onResume makes bannerContainer visible only while this value is above zero.
     */
    public int loadedBannerType = 0;
    public int readyInterstitialType = 0;
    public LinearLayout bannerContainer;
    public Bundle chapterBundle;
    public Intent intent;
    // AdMob
    public AdView adMobBanner;
    public InterstitialAd adMobInterstitial;
    public InterstitialContentCallback interstitialCallback;
    // IronSource
    public IronSourceBannerLayout ironSourceBanner;
    // Meta
    public com.facebook.ads.AdView facebookBanner;
    public com.facebook.ads.InterstitialAd facebookInterstitial;

    public AdFlowHelper adFlowHelper;
    /**
     * Guards MobileAds.initialize. The first getAndSet(true) returns false and lets initialization
     * run; any later check on the same flag sees true and skips it.
     */
    public final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    public PreferenceValue adCounter;
    public PreferenceValue showCounter;

    public String lastChapterTitle;
    public String chapterContent = "";

    /**
     * The launcher is registered in the constructor because result launchers must be registered
     * before the activity reaches STARTED.
     */
    public final ActivityResultLauncher goChapterLauncher;

    public MainActivity() {
        RequestPermissionContract contract = new RequestPermissionContract();
        MainAdListener callback = new MainAdListener(this);
        // The key takes a fresh number on each registration, so keys stay distinct. For example, a
        // counter holding 0 gives activity_rq#0 and moves the counter to 1.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        goChapterLauncher = activityResultRegistry.register(key, this, contract, callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        createActivity(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.main_toolbar);
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.main_drawer_layout);
        // attach the drawer toggle and sync its state with the drawer
        DrawerToggle toggle = new DrawerToggle(this, drawerLayout, toolbar);
        // drawerListeners is created lazily, so it is null until the first listener is added.
        if (drawerLayout.drawerListeners == null) {
            drawerLayout.drawerListeners = new ArrayList<>();
        }
        drawerLayout.drawerListeners.add(toggle);
        DrawerLayout drawer = toggle.drawerLayout;
        View drawerView = drawer.findDrawerWithGravity(GravityCompat.START);
        // The toggle starts at slide position 1.0 if the start drawer is already open and at 0.0
        // otherwise. The content description is chosen the same way, offering "close" when the
        // drawer is open.
        toggle.setPosition(drawerView != null && DrawerLayout.isDrawerOpen(drawerView) ? 1.0F : 0.0F);
        int descriptionRes = drawerView != null && DrawerLayout.isDrawerOpen(drawerView) ? toggle.closeDrawerRes : toggle.openDrawerRes;
        ToggleDrawable indicatorToggleDrawable = toggle.toggleDrawable;
        // The warning is logged at most once per toggle, because warnedHomeAsUp is set after the
        // first log.
        if (!toggle.warnedHomeAsUp && !indicatorToggleDrawable.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedHomeAsUp = true;
        }
        indicatorToggleDrawable.setUpIndicator(toggle.sliderDrawable, descriptionRes);
        navigationView = findViewById(R.id.main_navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        Menu menuNav = navigationView.getMenu();
        MenuItem notification = menuNav.findItem(R.id.nav_action_notification);
        // The notification item is hidden once POST_NOTIFICATIONS is granted and shown while it is
        // not.
        if (ReceiverRegistrar.checkPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            notification.setVisible(false);
        } else {
            notification.setVisible(true);
        }
        // The same name serves as both the asset file name and the database file name.
        databaseName = getString(R.string.ROOT_DB_NAME_SPLASH);
        bannerContainer = findViewById(R.id.bannerContainerMain);
        SharedPreferences sharedPreferences = getSharedPreferences("appconfig", Context.MODE_PRIVATE);
        //privacy_policy
        privacyPolicyUrl = getString(R.string.ROOT_PRIVACY_POLICY);
        //update
        updateMessage = sharedPreferences.getString(getString(R.string.ROOT_UPDATE_MESSAGE), getString(R.string.ROOT_UPDATE_MESSAGE_VALUE));
        updateUrl = sharedPreferences.getString(getString(R.string.ROOT_UPDATE_URL), getString(R.string.ROOT_UPDATE_URL_VALUE));
        // The CA and install URLs default to a resource prefix with this app's package name
        // appended. A stored value replaces the whole URL, and no package name is appended to it.
        updateCaUrl = sharedPreferences.getString(getString(R.string.ROOT_UPDATE_CA_URL), getString(R.string.ROOT_UPDATE_CA_URL_VALUE) + getPackageName());
        updateInstallUrl = sharedPreferences.getString(getString(R.string.ROOT_UPDATE_INSTALL_URL), getString(R.string.ROOT_UPDATE_INSTALL_URL_VALUE) + getPackageName());
        //AD TYPE
        String AD_TYPE_START_APP = sharedPreferences.getString(getString(R.string.SUPPORT_AD_TYPE_START_APP), getString(R.string.SUPPORT_AD_TYPE_START_APP_VALUE));
        bannerAdType = sharedPreferences.getString(getString(R.string.SUPPORT_AD_TYPE_BANNER), getString(R.string.SUPPORT_AD_TYPE_BANNER_VALUE));
        interstitialAdType = sharedPreferences.getString(getString(R.string.SUPPORT_AD_TYPE_INTERSTITIAL), getString(R.string.SUPPORT_AD_TYPE_INTERSTITIAL_VALUE));
        chapterCount = sharedPreferences.getString(getString(R.string.SUPPORT_AD_TYPE_CHAPTER_COUNT), getString(R.string.SUPPORT_AD_TYPE_CHAPTER_COUNT_VALUE));
        ironSourceAppKey = sharedPreferences.getString(getString(R.string.SUPPORT_AD_ID_IRON_SOURCE), getString(R.string.SUPPORT_AD_ID_IRON_SOURCE_VALUE));
        // An empty placement makes loadIronSourceBanner and showInterstitial use the calls that
        // take no placement name.
        ironSourceBannerPlacement = sharedPreferences.getString(getString(R.string.SUPPORT_AD_ID_BANNER_IRON_SOURCE), "");
        ironSourceInterstitialPlacement = sharedPreferences.getString(getString(R.string.SUPPORT_AD_ID_INTER_IRON_SOURCE), "");
        //ADMOB
        adMobBannerId = sharedPreferences.getString(getString(R.string.SUPPORT_AD_ID_BANNER), getString(R.string.SUPPORT_AD_ID_BANNER_VALUE));
        adMobInterstitialId = sharedPreferences.getString(getString(R.string.SUPPORT_AD_ID_INTERSTITIAL), getString(R.string.SUPPORT_AD_ID_INTERSTITIAL_VALUE));
        //FACEBOOK
        facebookBannerId = sharedPreferences.getString(getString(R.string.SUPPORT_AD_ID_META_BANNER), getString(R.string.SUPPORT_AD_ID_META_BANNER_VALUE));
        facebookInterstitialId = sharedPreferences.getString(getString(R.string.SUPPORT_AD_ID_META_INTERSTITIAL), getString(R.string.SUPPORT_AD_ID_META_INTERSTITIAL_VALUE));
        String AD_TYPE_NATIVE = sharedPreferences.getString(getString(R.string.SUPPORT_AD_TYPE_NATIVE), getString(R.string.SUPPORT_AD_TYPE_NATIVE_VALUE));

        // GDPR UMP
        if (bannerAdType.contains("1") || AD_TYPE_START_APP.contains("1") || interstitialAdType.contains("1") || AD_TYPE_NATIVE.contains("1")) {
            Context applicationContext = getApplicationContext();
            // A single AdFlowHelper is created on the application context and kept in a static
            // field, so every later run of this code reuses the same consent state.
            if (AdFlowHelper.instance == null) {
                AdFlowHelper.instance = new AdFlowHelper(applicationContext);
            }
            AdFlowHelper helper = AdFlowHelper.instance;
            adFlowHelper = helper;
            LoadTarget loadTarget = new LoadTarget(this, 23);
            ArrayList testDeviceIds = new ArrayList<>();
            Context deviceContext = getApplicationContext();
            // testDeviceIds is a new empty list, so its contains check is false here.
            boolean isTestDevice = ez.N() || testDeviceIds.contains(ConsentHelper.getDeviceId(deviceContext));
            DebugSettings debugSettings = new DebugSettings(0, 0);
            debugSettings.testDevice = isTestDevice;
            debugSettings.geography = 0;
            RequestParams requestParams = new RequestParams();
            requestParams.underAgeOfConsent = false;
            requestParams.appId = null;
            requestParams.debugSettings = debugSettings;
            ConsentInformation consentInformation = helper.consentInformation;
            ConsentUpdateCallback onSuccess = new ConsentUpdateCallback(this, 14, loadTarget);
            LoadTarget onFailure = new LoadTarget(loadTarget, 22);
            // request a consent info update
            synchronized (consentInformation.lock) {
                consentInformation.updateRequested = true;
            }
            consentInformation.requestParams = requestParams;
            ConsentLoader loader = consentInformation.loader;
            ConsentUpdateTask updateTask = new ConsentUpdateTask(loader, this, requestParams, onSuccess, onFailure);
            // The update runs on the loader's executor, and onSuccess or onFailure is called when
            // it finishes. Because of this, the status check just below reads whatever consent was
            // stored before the update.
            loader.executor.execute(updateTask);
            ConsentInformation currentConsent = adFlowHelper.consentInformation;
            int canRequest = 0;
            // The stored status is read only when the consent information is initialized;
            // otherwise canRequest stays 0. Only 1 or 3 lead to initialization, so a stored 2, for
            // example, skips MobileAds here.
            if (currentConsent.isInitialized()) {
                canRequest = currentConsent.store.preferences.getInt("consent_status", 0);
            }
            if ((canRequest == 1 || canRequest == 3) && !isMobileAdsInitializeCalled.getAndSet(true)) {
                MobileAds.initialize(this, new AdsInitListener(this));
                adsInitialized.get();
            }
        }

        // IronSource
        if (bannerAdType.contains("2") || AD_TYPE_START_APP.contains("2") || interstitialAdType.contains("2") || AD_TYPE_NATIVE.contains("2")) {
            // Both the banner and interstitial units are registered at init, because the load
            // methods below use both.
            IronSource.init(this, ironSourceAppKey, IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.INTERSTITIAL);
            IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
        }
        // FACEBOOK
        if (bannerAdType.contains("3") || AD_TYPE_START_APP.contains("3") || interstitialAdType.contains("3") || AD_TYPE_NATIVE.contains("3")) {
            AudienceNetworkAds.initialize(this);
        }

        // copy the database from assets on first launch or when its size changed
        // The key must keep this exact spelling: a different key reads the default true, and the
        // database asset is copied over the existing file again.
        boolean IS_FIRST_START = sharedPreferences.getBoolean("IS_FIRTS_LAUNCHER", true);
        if (IS_FIRST_START) {
            // commit writes synchronously, so the flag is stored before the database is opened
            // below. On a failed copy the flag stays true, so the next launch tries again.
            if (copyDatabase(this)) {
                getSharedPreferences("appconfig", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("IS_FIRTS_LAUNCHER", false)
                        .commit();
            } else {
                getSharedPreferences("appconfig", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("IS_FIRTS_LAUNCHER", true)
                        .commit();
            }
        } else {
            // On later launches, the asset's reported size is compared with the file's length. A
            // different size recopies the asset, and so does any error while opening or measuring
            // it.
            try (InputStream input = getAssets().open(databaseName)) {
                File outFile = getDatabasePath(databaseName);
                if (input.available() != (int) outFile.length()) {
                    copyDatabase(this);
                }
            } catch (Exception ignored) {
                copyDatabase(this);
            }
        }
        database = openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null);
        chapterList = findViewById(R.id.main_listview);
        // Rows come ordered by id, so list position 0 holds the lowest id. On an empty result,
        // moveToFirst leaves isAfterLast true and the loop adds nothing.
        Cursor c = database.rawQuery("select id, title from stories order by id", null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            chapterIds.add(c.getInt(0));
            chapterTitles.add(c.getString(1));
            c.moveToNext();
        }
        c.close();
        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.chapter_item, chapterTitles);
        chapterList.setAdapter(adapter);

        // Key config for spend
        adCounter = new PreferenceValue(getApplicationContext(), Integer.valueOf(chapterCount), "appconfig", getString(R.string.ACTIVITY_TOTAL_SPEND_VALUE));
        // Key Config total show
        showCounter = new PreferenceValue(getApplicationContext(), Integer.valueOf(getString(R.string.SUPPORT_AD_TYPE_APPOPEN_INTERVAL_VALUE)), "appconfig", getString(R.string.ACTIVITY_TOTAL_SHOW_VALUE));
        // split("") breaks the string into single characters, so "21".split("")[0] is "2" and the
        // IronSource interstitial loads. An empty string yields "", which matches no case, so
        // nothing loads.
        String AD_TYPE_SPLIT = interstitialAdType.split("")[0];
        switch (AD_TYPE_SPLIT) {
            case "1": // use GOOGLE INTERSTITIAL
                loadAdMobInterstitial();
                break;
            case "2": // use IRON SOURCE INTERSTITIAL
                loadIronSourceInterstitial();
                break;
            case "3": // use Meta INTERSTITIAL
                loadFacebookInterstitial();
                break;
        }
        // BANNER
        loadBannerByType(bannerAdType);
        chapterList.setOnItemClickListener(new ChapterItemClickListener(this));
        // load last chapter
        lastChapterTitle = getSharedPreferences("appconfig", Context.MODE_PRIVATE).getString("TITLE_LAST_CHAPTER", "");
        // The handler is assigned before the thread starts, so Thread.start guarantees the thread
        // sees it as set.
        handler = new Handler();
        new DataLoaderThread(this).start();
    }

    @Override
    public final void onBackPressed() {
        // Back does not finish this activity; it starts ExitActivity on top of it.
        intent = new Intent(this.getApplicationContext(),
                ExitActivity.class);
        startActivity(intent);
    }

    // copy database from assets
    public final boolean copyDatabase(Context context) {
        // This is the same file that openOrCreateDatabase opens in onCreate, and its contents are
        // overwritten.
        String outFileName = getDatabasePath(databaseName).getAbsolutePath();
        try (InputStream inputStream = context.getAssets().open(databaseName);
             OutputStream outputStream = new FileOutputStream(outFileName)) {
            byte[] b = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while ((length = inputStream.read(b)) > 0) {
                outputStream.write(b, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            return true;
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return false;
        }
    }

    // open the selected chapter
    public final void openChapter(int chapterSelected) {
        if (chapterSelected < 0) {
            chapterSelected = 0;
        }
        int chapterId = (int) chapterIds.get(chapterSelected);
        // Columns are read by index: 2 is content, 3 is s_data and 4 is s_encode. An s_encode of 1
        // switches the text to the decrypted s_data.
        Cursor cursor = database.rawQuery("select id, title, content, s_data, s_encode from stories where id=" + chapterId, null);
        cursor.moveToFirst();
        chapterContent = cursor.getString(2);
        // encrypted chapters keep their content in s_data
        if (cursor.getInt(4) == 1) {
            byte[] s_data = cursor.getBlob(3);
            String contentStr = "";
            try {
                // the key is read from the database
                String strQuery = "select l_data from library where l_id=1";
                Cursor c = database.rawQuery(strQuery, null);
                c.moveToFirst();
                byte[] blob = c.getBlob(0);
                c.close();

                // Cipher.getInstance("AES") uses the provider's default mode and padding. s_data
                // must therefore have been encrypted with those same defaults, and the stored key
                // must be 16, 24 or 32 bytes.
                SecretKeySpec skeySpec = new SecretKeySpec(blob, "AES");
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec);
                byte[] decryptedData = cipher.doFinal(s_data);

                contentStr = new String(decryptedData, "UTF-8");
            } catch (Exception ignored) {
            }
            chapterContent = contentStr;
        }

        cursor.close();
        // select and pass data
        chapterList.setSelection(chapterSelected);
        chapterBundle = new Bundle();
        chapterBundle.putInt("bundle_main_to_chapter_intIndex", chapterSelected);
        chapterBundle.putString("bundle_main_to_chapter_title", (String) chapterTitles.get(chapterSelected));
        // Html.fromHtml parses the stored HTML, and toString drops the styling, so ChapterActivity
        // receives plain text with the tags removed and the entities decoded. For example,
        // "<b>A</b>&amp;B" becomes "A&B".
        chapterBundle.putString("bundle_main_to_chapter_content", Html.fromHtml(chapterContent).toString());

        // All three values travel in one Bundle under the extra key "chapterPackage", and
        // ChapterActivity must read them by that name.
        intent = new Intent(getApplicationContext(), ChapterActivity.class);
        intent.putExtra("chapterPackage", chapterBundle);
        startActivity(intent);
    }

    public final void loadAdMobBanner() {
        // The new AdView starts hidden and replaces any banner the container already held.
        adMobBanner = new AdView(this);
        adMobBanner.setAdUnitId(adMobBannerId);
        adMobBanner.setVisibility(View.GONE);
        bannerContainer.removeAllViews();
        bannerContainer.addView(adMobBanner);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float widthPixels = outMetrics.widthPixels;
        // The adaptive size takes a width in dp. For example, a 1080-pixel-wide screen at density
        // 2.75 gives 1080 / 2.75 = 392.7, which truncates to 392.
        int adWidth = (int) (widthPixels / density);
        adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));

        Bundle extras = new Bundle();
        // The "collapsible" network extra with value "bottom" asks AdMob for a collapsible banner
        // anchored at the bottom edge.
        extras.putString("collapsible", "bottom");
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        adMobBanner.loadAd(adRequest);
        adMobBanner.setAdListener(new AdLoadListener(this, 1));
    }

    public final void loadIronSourceBanner() {
        ironSourceBanner = IronSource.createBanner(this, ISBannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerContainer.removeAllViews();
        // The banner goes in at index 0 with full width, after the container has been cleared.
        bannerContainer.addView(ironSourceBanner, 0, layoutParams);
        ironSourceBanner.setBannerListener(new MainAdListener(this));
        if (ironSourceBannerPlacement.isEmpty()) {
            IronSource.loadBanner(ironSourceBanner);
        } else {
            IronSource.loadBanner(ironSourceBanner, ironSourceBannerPlacement);
        }
    }

    public final void loadFacebookBanner() {
        // A new Meta AdView is created on each call, with a fixed 50dp banner height; the listener
        // is passed through the load config rather than set separately.
        facebookBanner = new com.facebook.ads.AdView(this, facebookBannerId, AdSize.BANNER_HEIGHT_50);
        FacebookAdListener listener = new FacebookAdListener(this, 1);

        bannerContainer.removeAllViews();
        bannerContainer.addView(facebookBanner);
        com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = facebookBanner.buildLoadAdConfig().withAdListener(listener).build();
        facebookBanner.loadAd(loadAdConfig);
    }

    public final void loadAdMobInterstitial() {
        // A new content callback is made on every load. InterstitialAd.load reports the loaded ad
        // or the failure to InterstitialLoadCallback asynchronously.
        interstitialCallback = new InterstitialContentCallback(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, adMobInterstitialId, adRequest,
                new InterstitialLoadCallback(this));
    }

    public final void loadIronSourceInterstitial() {
        // Loading is skipped when an interstitial is already ready, so repeated calls do not
        // replace it. The listener is set before loadInterstitial so that the load's events reach
        // it.
        if (!IronSource.isInterstitialReady()) {
            IronSource.setInterstitialListener(new MainAdListener(this));
            IronSource.loadInterstitial();
        }
    }

    public final void loadFacebookInterstitial() {
        // Built on the application context; each call creates a new ad object and drops the
        // previous one.
        facebookInterstitial = new com.facebook.ads.InterstitialAd(getApplicationContext(), facebookInterstitialId);
        FacebookInterstitialListener listener = new FacebookInterstitialListener(this);
        com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = facebookInterstitial.buildLoadAdConfig().withAdListener(listener).build();
        facebookInterstitial.loadAd(loadAdConfig);
    }

    public final void loadBannerByType(String type) {
        // For example, "31" gives "3" and loads the Meta banner. An empty type gives "", which
        // matches no case, so no banner loads.
        String[] characters = type.split(""); // the first character selects the network
        switch (characters[0]) {
            case "1": // load ADMOB Banner
                loadAdMobBanner();
                break;
            case "2": // load IRON SOURCE Banner
                loadIronSourceBanner();
                break;
            case "3": // load META Banner
                loadFacebookBanner();
                break;
        }
    }

    /**
     * typeShow uses the same 1/2/3 network codes. For AdMob and IronSource, a missing ad opens
     * selectedChapter directly, so the reader is not blocked.
     */
    public final void showInterstitial(int typeShow) {
        // Any other value, including 0, does nothing. When an ad is shown, this method does not
        // open the chapter itself.
        switch (typeShow) {
            case 1: // GOOGLE
                if (adMobInterstitial != null) {
                    adMobInterstitial.show(this);
                } else {
                    openChapter(selectedChapter);
                }
                break;
            case 2: // IRON SOURCE
                if (IronSource.isInterstitialReady()) {
                    if (ironSourceInterstitialPlacement.isEmpty()) {
                        IronSource.showInterstitial();
                    } else {
                        IronSource.showInterstitial(ironSourceInterstitialPlacement);
                    }
                } else {
                    openChapter(selectedChapter);
                }
                break;
            case 3: // META-FACEBOOK
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                }
                break;
        }
    }

    @Override
    public final void onPause() {
        if (adMobBanner != null) {
            adMobBanner.pause();
        }
        // The IronSource SDK expects each activity to forward onPause and onResume to it, which
        // this method and onResume do.
        IronSource.onPause(this);
        // The banner container is hidden while paused. onResume shows it again only once
        // loadedBannerType is above zero, so an empty container never appears.
        bannerContainer.setVisibility(View.GONE);
        pauseActivity();
    }

    @Override
    public final void onResume() {
        if (adMobBanner != null) {
            adMobBanner.resume();
        }
        IronSource.onResume(this);
        if (loadedBannerType > 0) {
            bannerContainer.setVisibility(View.VISIBLE);
        }
        resumeActivity();
    }

    @Override
    public final void onDestroy() {
        // The database is closed first, so openChapter must not run after this point.
        if (database != null) database.close();
        if (adMobBanner != null) {
            adMobBanner.destroy();
        }
        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Settings returns true right away, while exit and every other item fall through to super.
        // Any item other than settings and exit opens a popup anchored to the view that has the
        // item's id.
        int id = item.getItemId();
        if (id == R.id.main_option_menu_settings) {
            intent = new Intent(this.getApplicationContext(),
                    SettingActivity.class);
            startActivity(intent);
            return true;
        } else {
            if (id == R.id.main_option_menu_exit) {
                intent = new Intent(this.getApplicationContext(),
                        ExitActivity.class);
                startActivity(intent);
            } else {
                View anchor = findViewById(item.getItemId());
                PopupMenu popup = new PopupMenu(this, anchor);
                popup.getMenuInflater().inflate(R.menu.menu_option_sub, popup.getMenu());
                popup.show();
                // Setting the listener after show still works, because menu clicks arrive later on
                // the main thread.
                popup.setOnMenuItemClickListener(new ConsentMenuClickListener(this));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public final void saveSetting(String key, String value) {
        SharedPreferences preferences = getSharedPreferences("appconfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes to disk synchronously on the calling thread; its boolean result is not
        // checked.
        editor.commit();
    }

    /**
     * Shows one non-cancelable alert when any check turns the warning on. The checks are: the ON
     * switch, an installer not in the allowed installer list, and a package name not in the
     * allowed id list. A list that is "0" or empty turns its check off.
     */
    public final void checkInstallSource() {
        SharedPreferences prefs = getSharedPreferences("appconfig", Context.MODE_PRIVATE);
        String ON_OFF_INSTALL_SOURCE = prefs.getString(getString(R.string.SETTING_INSTALL_SOURCE), getString(R.string.SETTING_INSTALL_SOURCE_VALUE));
        String MESSAGE_INSTALL_SOURCE = prefs.getString(getString(R.string.SETTING_INSTALL_SOURCE_MESSAGE), getString(R.string.SETTING_INSTALL_SOURCE_MESSAGE_VALUE));
        String LIST_INSTALL_SOURCE_INCLUDE = prefs.getString(getString(R.string.SETTING_INSTALL_SOURCE_INCLUDE), getString(R.string.SETTING_INSTALL_SOURCE_INCLUDE_VALUE));
        String LIST_APPLICATION_ID_INCLUDE = prefs.getString(getString(R.string.SETTING_APPLICATION_ID_INCLUDE), getString(R.string.SETTING_APPLICATION_ID_INCLUDE_VALUE));

        boolean isOnInstallSource = ON_OFF_INSTALL_SOURCE.equalsIgnoreCase("ON");
        // an installer outside the allowed list turns the warning on
        if (!LIST_INSTALL_SOURCE_INCLUDE.equalsIgnoreCase("0") && !LIST_INSTALL_SOURCE_INCLUDE.isEmpty()) {
            // Entries are split on commas without trimming, so "a, b" holds " b" with a leading
            // space, and that entry will not match b.
            String[] installSourceStr = LIST_INSTALL_SOURCE_INCLUDE.split(",");
            ArrayList<String> installSourceArrList = new ArrayList<>(Arrays.asList(installSourceStr));
            String installSource = null;
            try {
                // Below Android 11 (API 30) the older getInstallerPackageName is used; from that
                // level on, the initiating package comes from getInstallSourceInfo. A failed
                // lookup leaves installSource null, which counts as not allowed.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    installSource = getPackageManager().getInstallerPackageName(getPackageName());
                } else {
                    installSource = getPackageManager().getInstallSourceInfo(getPackageName()).getInitiatingPackageName();
                }
            } catch (Exception ignored) {
            }
            if (installSource == null || !installSourceArrList.contains(installSource)) {
                isOnInstallSource = true;
            }
        }

        // a package name outside the allowed list always shows the warning
        boolean showWarning = isOnInstallSource;
        if (!LIST_APPLICATION_ID_INCLUDE.equalsIgnoreCase("0") && !LIST_APPLICATION_ID_INCLUDE.isEmpty()) {
            String[] applicationIDStr = LIST_APPLICATION_ID_INCLUDE.split(",");
            ArrayList<String> applicationIDArrList = new ArrayList<>(Arrays.asList(applicationIDStr));

            String currentPackage = getPackageName();

            if (currentPackage == null || !applicationIDArrList.contains(currentPackage)) {
                showWarning = true;
            }
        }

        if (showWarning) {
            // This defaults to the bare install URL resource, without the package name that
            // onCreate appends for updateInstallUrl.
            String LINK_INSTALL_SOURCE = prefs.getString(getString(R.string.ROOT_UPDATE_INSTALL_URL), getString(R.string.ROOT_UPDATE_INSTALL_URL_VALUE));
            ox alert = new ox(this, android.R.style.Theme_Material_Dialog_Presentation);
            AlertParams alertParams = (AlertParams) alert.e_3;
            alertParams.iconId = android.R.drawable.ic_dialog_alert;
            alertParams.title = getString(R.string.notify);
            alertParams.message = MESSAGE_INSTALL_SOURCE;
            OpenUrlDialogListener actionYes = new OpenUrlDialogListener(this, LINK_INSTALL_SOURCE);
            alertParams.positiveText = alertParams.context.getText(android.R.string.ok);
            alertParams.positiveListener = actionYes;
            // With cancelable false, back presses and outside taps do not dismiss the alert; only
            // the OK button, which opens the link, closes it.
            alertParams.cancelable = false;
            alert.d().show();
        }
    }
}
