/*
 * Drives MainActivity, ChapterActivity, the splash and the application's app-open manager under
 * Robolectric. Before the code under test asks for an ad, fillNextLoad gives the next load of a
 * network a fill. Each test checks visible results: container visibility, loadedBannerType,
 * readyInterstitialType, which chapter opens, and the ACTIVITY_TOTAL_SPEND and ACTIVITY_TOTAL_SHOW
 * counters in "appconfig". Tests that need the consent update finished use startMainSettled, which
 * lets the background update finish before the main looper drains.
 */
package lanrilio.truyen.offline.tienhiep.trachthienky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import A0.ConsentLoader;

import S1.ConsentHelper;
import S1.ConsentInformation;

import android.view.View;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Consent, banners, interstitials and app-open ads with their fallbacks. */
public class AdsTest extends AppTestBase {

    /** Starts the main screen and lets the consent update and every ad load come back. */
    public MainActivity startMainSettled() throws Exception {
        MainActivity main = startMain();
        // An empty task is submitted after the update and waited on. When the executor runs tasks
        // in order, as the held-task test below relies on, this means the update has finished.
        // idle then runs whatever the update posted to the main looper.
        ConsentLoader loader = main.adFlowHelper.consentInformation.loader;
        ((ExecutorService) loader.executor).submit(() -> { }).get();
        idle();
        return main;
    }

    public void tapChapter(MainActivity main, int position) {
        shadowOf(main.chapterList).performItemClick(position);
        idle();
    }

    public String openedChapterTitle() {
        return openStarted(ChapterActivity.class).getTitle().toString();
    }

    @Test
    public void consentUpdateInitialisesAdsOnceAndLoadsTheBanner() throws Exception {
        MainActivity main = startMainSettled();
        ConsentInformation consent = main.adFlowHelper.consentInformation;
        // A plain update leaves status 1 in the consent store. The flag and the AdMob banner show
        // that ads were started all the way through.
        assertEquals(1, consent.store.preferences.getInt("consent_status", 0));
        assertTrue(main.isMobileAdsInitializeCalled.get());
        assertNotNull(main.adMobBanner);
    }

    @Test
    public void requiredFormIsShownBeforeAdsStart() throws Exception {
        // requireFormNextUpdate makes the next update need a form. The stored status then reads 3,
        // and ads still start once the form step is over.
        ConsentHelper.requireFormNextUpdate();
        MainActivity main = startMainSettled();
        ConsentInformation consent = main.adFlowHelper.consentInformation;
        assertEquals(3, consent.store.preferences.getInt("consent_status", 0));
        assertTrue(main.isMobileAdsInitializeCalled.get());
    }

    @Test
    public void failedConsentUpdateGoesOnTheSameWay() throws Exception {
        ConsentInformation consent = ConsentHelper.getConsentInformation(app);
        ExecutorService updates = (ExecutorService) consent.loader.executor;
        CountDownLatch held = new CountDownLatch(1);
        // A task waiting on the latch blocks the executor, so the failing update that startMain
        // queues cannot run until the test counts down. The ten-second await keeps a forgotten
        // latch from holding the executor for good.
        updates.submit(() -> held.await(10, TimeUnit.SECONDS));
        ConsentHelper.failNextUpdate();
        MainActivity main = startMain();
        assertFalse("no status is stored, so ads wait", main.isMobileAdsInitializeCalled.get());
        // Setting the status while the update is held means that, when the failure path reaches
        // LoadTarget.load, the stored status alone lets ads start.
        consent.store.setStatus(1); // consent stored meanwhile (as by the privacy options)
        held.countDown();
        // Waiting on an empty task behind the held one makes sure the failed update has run before
        // idle delivers its callback.
        updates.submit(() -> { }).get();
        idle();
        assertTrue(main.isMobileAdsInitializeCalled.get());
    }

    @Test
    public void bannerShowsOnlyOnceOneHasLoaded() throws Exception {
        MainActivity main = startMainSettled();
        // Ads are initialised, but with no banner loaded yet the container stays GONE.
        assertEquals(View.GONE, main.bannerContainer.getVisibility());
        MobileAds.fillNextLoad();
        // The first digit picks the network tried first and the second digit the fallback. In
        // these tests 1 is AdMob, 2 ironSource and 3 Audience Network, matching loadedBannerType.
        // "12" with an AdMob fill therefore gives 1.
        main.loadBannerByType("12");
        idle();
        assertEquals(View.VISIBLE, main.bannerContainer.getVisibility());
        assertEquals(1, main.loadedBannerType);
        // onPause hides the container and onResume shows it again, because a banner is loaded.
        main.onPause();
        assertEquals(View.GONE, main.bannerContainer.getVisibility());
        main.onResume();
        assertEquals(View.VISIBLE, main.bannerContainer.getVisibility());
    }

    @Test
    public void failedBannerFallsBackByTheSecondDigit() throws Exception {
        MainActivity main = startMainSettled();
        IronSource.fillNextLoad();
        // Only ironSource has a fill, so the ironSource banner is the one that loads and ends up
        // at index 0 of the container.
        main.loadBannerByType(main.bannerAdType);
        idle();
        assertEquals(2, main.loadedBannerType);
        assertEquals(main.ironSourceBanner, main.bannerContainer.getChildAt(0));
        main.bannerAdType = "13";
        AudienceNetworkAds.fillNextLoad();
        main.loadBannerByType(main.bannerAdType);
        idle();
        assertEquals(3, main.loadedBannerType);
        assertEquals(main.facebookBanner, main.bannerContainer.getChildAt(0));
        // With "21" and no fill anywhere, both tries fail. The AdMob view is left in the
        // container, but both it and the container stay GONE.
        main.bannerAdType = "21";
        main.loadBannerByType(main.bannerAdType);
        idle();
        assertEquals(main.adMobBanner, main.bannerContainer.getChildAt(0));
        assertEquals(View.GONE, main.adMobBanner.getVisibility());
        assertEquals(View.GONE, main.bannerContainer.getVisibility());
    }

    @Test
    public void chapterBannerFallsBackAndShows() {
        // Only the first chapter screen uses the fill. The second finds none, so it keeps
        // loadedBannerType 0 and a GONE container.
        IronSource.fillNextLoad();
        ChapterActivity chapter = Robolectric.buildActivity(ChapterActivity.class).setup().get();
        idle();
        assertEquals(2, chapter.loadedBannerType);
        assertEquals(View.VISIBLE, chapter.adContainer.getVisibility());
        ChapterActivity unfilled = Robolectric.buildActivity(ChapterActivity.class).setup().get();
        idle();
        assertEquals(0, unfilled.loadedBannerType);
        assertEquals(View.GONE, unfilled.adContainer.getVisibility());
    }

    @Test
    public void everyThirdTapShowsTheReadyInterstitialThenOpensTheChapter() throws Exception {
        // The fill is set before start-up, so the interstitial that is ready afterwards is the
        // AdMob one, type 1.
        MobileAds.fillNextLoad();
        MainActivity main = startMainSettled();
        assertEquals(1, main.readyInterstitialType);
        tapChapter(main, 0);
        assertEquals("Chương 1: Khởi đầu", openedChapterTitle());
        tapChapter(main, 1);
        assertEquals("Chương 2: Con đường núi", openedChapterTitle());
        // This third tap reaches the limit, so the ready interstitial is shown before chapter 4
        // opens. Afterwards both counters read 0, the interstitial reference is cleared and no
        // type is ready.
        tapChapter(main, 3);
        assertEquals("Chương 4: Người thầy", openedChapterTitle());
        assertEquals(0, prefs().getInt("ACTIVITY_TOTAL_SPEND", -1));
        assertEquals(0, prefs().getInt("ACTIVITY_TOTAL_SHOW", -1));
        assertNull(main.adMobInterstitial);
        assertEquals(0, main.readyInterstitialType);
    }

    @Test
    public void failedInterstitialFallsBackAndWithNoneReadyTheChapterOpensAtOnce() throws Exception {
        AudienceNetworkAds.fillNextLoad();
        MainActivity main = startMainSettled();
        assertEquals(3, main.readyInterstitialType);
        // Presetting the counter to 2 makes the next tap the third, so the Audience Network
        // interstitial that the fallback loaded is shown and the counter resets to 0.
        prefs().edit().putInt("ACTIVITY_TOTAL_SPEND", 2).commit();
        tapChapter(main, 4);
        assertEquals("Chương 5: Trở về", openedChapterTitle());
        assertEquals(0, prefs().getInt("ACTIVITY_TOTAL_SPEND", -1));
        assertEquals(0, main.readyInterstitialType);
        // With no interstitial ready, the third tap opens the chapter at once and leaves the
        // counter at 3 instead of resetting it.
        prefs().edit().putInt("ACTIVITY_TOTAL_SPEND", 2).commit();
        tapChapter(main, 2);
        assertEquals("Chương 3: Thư viện cổ", openedChapterTitle());
        assertEquals(3, prefs().getInt("ACTIVITY_TOTAL_SPEND", -1));
    }

    @Test
    public void ironSourceInterstitialShowsWhenItsTypeComesFirst() throws Exception {
        // With type "21" stored, ironSource comes first. The counter at 2 makes this tap show it,
        // after which ironSource no longer reports an interstitial ready.
        prefs().edit().putString("SUPPORT_AD_TYPE_INTERSTITIAL", "21").putInt("ACTIVITY_TOTAL_SPEND", 2).commit();
        IronSource.fillNextLoad();
        MainActivity main = startMainSettled();
        assertEquals(2, main.readyInterstitialType);
        tapChapter(main, 1);
        assertEquals("Chương 2: Con đường núi", openedChapterTitle());
        assertFalse(IronSource.isInterstitialReady());
    }

    /** Loads an app-open ad for the application, as its manager does after a start. */
    public void loadAppOpenAd() {
        MobileAds.fillNextLoad();
        // The fill has to be in place before loadAd for the manager to hold an ad, which the
        // assertion confirms.
        app.appOpenManager.loadAd(app);
        idle();
        assertNotNull(app.appOpenManager.appOpenAd);
    }

    @Test
    public void appOpenAdShowsOnReturnWhenTheCounterAllows() {
        loadAppOpenAd();
        ActivityController<ExitActivity> first = Robolectric.buildActivity(ExitActivity.class).setup();
        idle();
        // On the first foreground the show counter is still below its limit, so the ad stays
        // loaded.
        assertNotNull("the counter holds the first ad back", app.appOpenManager.appOpenAd);
        // Stopping this screen and starting another counts as a return to the foreground. This
        // time the ad is used up, isShowingAd is false again and ACTIVITY_TOTAL_SHOW is back at 0.
        first.pause().stop();
        Robolectric.buildActivity(ExitActivity.class).setup();
        idle();
        assertNull(app.appOpenManager.appOpenAd);
        assertFalse(app.appOpenManager.isShowingAd);
        assertEquals(0, prefs().getInt("ACTIVITY_TOTAL_SHOW", -1));
    }

    @Test
    public void appOpenAdIsSkippedWhenSwitchedOffOrOlderThanFourHours() {
        loadAppOpenAd();
        prefs().edit().putInt("ACTIVITY_TOTAL_SHOW", 5).commit();
        // "00" switches the app-open ad off, so the splash leaves the loaded ad alone even with a
        // high counter.
        app.SUPPORT_AD_TYPE_APPOPEN = "00";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertNotNull(app.appOpenManager.appOpenAd);
        app.SUPPORT_AD_TYPE_APPOPEN = "10";
        // Moving the load time back 4 * 60 * 60 * 1000 = 14,400,000 ms shows that an age of
        // exactly four hours already counts as stale. The manager then skips the ad and loads a
        // new one with the fill set next.
        long loadedAt = app.appOpenManager.loadTimeMillis - 4 * 60 * 60 * 1000L;
        app.appOpenManager.loadTimeMillis = loadedAt;
        MobileAds.fillNextLoad();
        // Kind 2 ends the step without starting another screen.
        app.appOpenManager.showAdIfAvailable(splash, new adflow.AdFlowHelper(app.appOpenManager, 2));
        idle();
        // The counter stays at 5, so skipping a stale ad does not reset it.
        assertEquals(5, prefs().getInt("ACTIVITY_TOTAL_SHOW", -1));
        assertTrue("a fresh ad is loaded instead", app.appOpenManager.loadTimeMillis > loadedAt);
        assertFalse(app.appOpenManager.isShowingAd);
    }
}
