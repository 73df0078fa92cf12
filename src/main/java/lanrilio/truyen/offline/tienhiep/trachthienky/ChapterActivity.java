/*
 * Shows one chapter's text in a scrolling view styled from saved text size and palette settings,
 * and places at most one banner ad under it. onCreate reads the title and body from the intent's
 * "chapterPackage" bundle. It then reads the ad mode and ad IDs from the "appconfig" preferences
 * and calls one of the three banner loaders. Each loader clears adContainer before adding its own
 * view, so the container holds one banner at a time. The pause and resume handlers forward
 * lifecycle calls to the banners, and loadedBannerType decides whether the hidden container comes
 * back.
 */
package lanrilio.truyen.offline.tienhiep.trachthienky;

import adflow.AdFlowHelper;

import app.ads.AdLoadListener;
import app.ads.FacebookAdListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdSize;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import e.a_2;
import e.ActivityHost;

import z.c_2;

public class ChapterActivity extends ActivityHost {

    public AdView adMobBanner;
    public com.facebook.ads.AdView facebookBanner;
    public IronSourceBannerLayout ironSourceBanner;

    /**
     * The first character picks the banner network in onCreate: "1", "2" or "3".
     */
    public String adMode;
    public String adMobUnitId;
    public String facebookPlacementId;
    /**
     * When empty, the IronSource banner loads without a placement name.
     */
    public String ironSourcePlacement;

    public LinearLayout adContainer;

    public Integer textSizeSetting, backgroundColorSetting;
    /**
     * Set nowhere else in this class, so after a pause adContainer stays hidden until other code
     * raises it above zero.
     */
    public int loadedBannerType = 0;

    /**
     * Builds a standard-size IronSource banner and makes it the container's only child at index 0,
     * with full width and wrapped height. It then attaches an AdFlowHelper with index 1 before
     * loading.
     */
    public final void loadIronSourceBanner() {
        ironSourceBanner = IronSource.createBanner(ChapterActivity.this, ISBannerSize.BANNER);
        final FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
        adContainer.removeAllViews();
        adContainer.addView(ironSourceBanner, 0, params);
        ironSourceBanner.setBannerListener(new AdFlowHelper(this, 1));
        // An empty placement loads the default banner; otherwise the named placement is requested.
        if(ironSourcePlacement.isEmpty()) {
            IronSource.loadBanner(ironSourceBanner);
        } else {
            IronSource.loadBanner(ironSourceBanner, ironSourcePlacement);
        }
    }

    /**
     * Creates an anchored adaptive AdMob banner sized to the screen width in dp, and requests it
     * with the collapsible extra set to "bottom".
     */
    public final void loadAdMobBanner() {
        adMobBanner = new AdView(this);
        adMobBanner.setAdUnitId(adMobUnitId);
        adMobBanner.setVisibility(View.GONE);
        adContainer.removeAllViews();
        adContainer.addView(adMobBanner);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp for the adaptive size: 1080 px at density 2.625 is 411.43, which
        // the int cast cuts to 411.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize =
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        this, adWidth);
        adMobBanner.setAdSize(adSize);
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        AdRequest adRequest =
                new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        adMobBanner.loadAd(adRequest);
        adMobBanner.setAdListener(new AdLoadListener(this, 0));
    }

    /**
     * Creates a Facebook banner 50 dp tall for facebookPlacementId, makes it the container's only
     * child and loads it with a FacebookAdListener of index 0.
     */
    public final void loadFacebookBanner() {
        facebookBanner = new com.facebook.ads.AdView(this, facebookPlacementId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        FacebookAdListener listener = new FacebookAdListener(this, 0);
        adContainer.removeAllViews();
        adContainer.addView(facebookBanner);
        facebookBanner.loadAd(facebookBanner.buildLoadAdConfig().withAdListener(listener).build());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle bundle;
        String bundle_main_to_reading_title;
        String bundle_main_to_reading_content;
        ScrollingMovementMethod scrollingMovementMethod;
        TextView textContent;
        CollapsingToolbarLayout toolbarLayout;
        final Intent intent;

        createActivity(savedInstanceState);
        setContentView(R.layout.chapter_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        a_2 actionBar = getSupportActionBar();
        actionBar.q(true);

        toolbarLayout = findViewById(R.id.toolbar_layout);
        // A transparent expanded title color keeps the title invisible while the toolbar is
        // expanded; the collapsed title color is untouched.
        toolbarLayout.setExpandedTitleColor(c_2.a(getApplicationContext(), android.R.color.transparent));

        adContainer = findViewById(R.id.ad_view_container);
        intent = getIntent();
        textContent = findViewById(R.id.text_view);
        scrollingMovementMethod = new ScrollingMovementMethod();
        // Lets the TextView scroll its own long text.
        textContent.setMovementMethod(scrollingMovementMethod);

        SharedPreferences themePref = getSharedPreferences("appconfig", MODE_PRIVATE);
        // Unboxed into setTextSize, which treats the value as sp; the default is 16 when nothing
        // is saved.
        textSizeSetting = themePref.getInt("CHAPTER_TEXTSIZE", 16);
        backgroundColorSetting = themePref.getInt("CHAPTER_BACKGROUND_COLOR", 1);

        textContent.setTextSize(textSizeSetting);

        // Palettes 1 to 4 each set a background and text color, with 1 as the default; any other
        // value leaves the layout's colors.
        if (backgroundColorSetting == 1) {
            textContent.setBackgroundColor(Color.parseColor("#EEEEEE"));
            textContent.setTextColor(Color.parseColor("#000000"));
        } else if (backgroundColorSetting == 2) {
            textContent.setBackgroundColor(Color.parseColor("#EAE4D3"));
            textContent.setTextColor(Color.parseColor("#000000"));
        } else if (backgroundColorSetting == 3) {
            textContent.setBackgroundColor(Color.parseColor("#B1CEE3"));
            textContent.setTextColor(Color.parseColor("#000000"));
        } else if (backgroundColorSetting == 4) {
            textContent.setBackgroundColor(Color.parseColor("#003838"));
            textContent.setTextColor(Color.parseColor("#C0C4C9"));
        }

        // Without the bundle, the title and text stay as the layout set them.
        bundle = intent.getBundleExtra("chapterPackage");
        if (bundle != null) {
            bundle_main_to_reading_title = bundle.getString("bundle_main_to_chapter_title");
            bundle_main_to_reading_content = bundle.getString("bundle_main_to_chapter_content");
            setTitle(bundle_main_to_reading_title);
            // Unless enable_book_title equals "1" (case ignored), the title goes first, followed
            // by an empty line: title A and content B become A, newline, newline, B.
            if (!getString(R.string.enable_book_title).equalsIgnoreCase("1")) {
                textContent.setText(bundle_main_to_reading_title + "\n" + "\n" + bundle_main_to_reading_content);
            } else {
                textContent.setText(bundle_main_to_reading_content);
            }
        }

        // Reads the same "appconfig" file as the theme settings. Stored IDs override the
        // string-resource defaults, and a missing IronSource placement becomes empty.
        SharedPreferences adPref = getSharedPreferences("appconfig", MODE_PRIVATE);
        adMode = adPref.getString(getString(R.string.key_ad_mode), getString(R.string.default_ad_mode));
        ironSourcePlacement = adPref.getString(getString(R.string.key_ironsource_placement_id), "");
        adMobUnitId = adPref.getString(getString(R.string.key_admob_unit_id), getString(R.string.default_admob_unit_id));
        facebookPlacementId = adPref.getString(getString(R.string.key_fan_placement_id), getString(R.string.default_fan_placement_id));

        // Only the first character counts: mode "31" splits to "3" and loads the Facebook banner.
        // A mode starting with any other character, or an empty mode, loads no banner.
        switch (adMode.split("")[0]) {
            case "1":
                loadAdMobBanner();
                break;
            case "2":
                loadIronSourceBanner();
                break;
            case "3":
                loadFacebookBanner();
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // Ends the activity directly instead of using the default back handling.
        finish();
    }

    @Override
    public final void onDestroy() {
        // Destroys whichever banners were created before the host's own teardown.
        if (adMobBanner != null) {
            adMobBanner.destroy();
        }
        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adMobBanner != null) {
            adMobBanner.pause();
        }
        // IronSource gets pause and resume calls whatever the ad mode.
        IronSource.onPause(this);
        // Ads stay hidden while paused; onResume shows them again only when loadedBannerType is
        // above zero.
        adContainer.setVisibility(View.GONE);
        pauseActivity();
    }

    @Override
    public final void onResume() {
        if (adMobBanner != null) {
            adMobBanner.resume();
        }
        IronSource.onResume(this);
        if (loadedBannerType > 0) {
            adContainer.setVisibility(View.VISIBLE);
        }
        resumeActivity();
    }
}
