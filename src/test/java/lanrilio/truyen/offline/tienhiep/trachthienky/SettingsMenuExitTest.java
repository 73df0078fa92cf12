/*
 * Covers SettingActivity, the main options menu and ExitActivity. The settings tests seed
 * preferences and change the controls through drag and clicks. They then read the saved
 * preferences, or a chapter opened afterwards. The menu and exit tests start MainActivity, trigger
 * a menu item or button and check the next intent Robolectric recorded. For the links,
 * checkActivities(true) with a single registered resolver makes the first link fail, so the
 * fallback can be seen. The exit button is checked by trapping System.exit with a security
 * manager.
 */
package lanrilio.truyen.offline.tienhiep.trachthienky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import A0.ConsentLoader;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.h0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Settings, the options menu and the exit screen. */
public class SettingsMenuExitTest extends AppTestBase {

    public SettingActivity openSettings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Drags the seek bar to a value as a user does. */
    public static void drag(SeekBar bar, int progress) {
        // Calls the listener in the order a user's drag does and passes fromUser as true itself,
        // so code that reacts only to user changes runs as well.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onProgressChanged(bar, progress, true);
        listener.onStopTrackingTouch(bar);
    }

    @Test
    public void savedSettingsAreShownSavedAndUsedByTheChapter() {
        // Background index 3 must show the blue radio button; the size label shown on load gives
        // the size against the maximum, as 18/40.
        prefs().edit().putInt("CHAPTER_TEXTSIZE", 18).putInt("CHAPTER_BACKGROUND_COLOR", 3).commit();
        SettingActivity settings = openSettings();
        assertEquals(18, settings.fontSizeSeekBar.getProgress());
        assertEquals("Cỡ chữ: 18/40", settings.fontSizeLabel.getText().toString());
        assertTrue(((RadioButton) settings.findViewById(R.id.radio_background_blue)).isChecked());
        assertEquals("Màu nền: Xanh nhạt", settings.backgroundColorLabel.getText().toString());

        // After the drag the value label reads 22; choosing sepia is later saved as background
        // index 2, as the last assertion checks.
        drag(settings.fontSizeSeekBar, 22);
        assertEquals("22", settings.fontSizeValue.getText().toString());
        settings.findViewById(R.id.radio_background_sepia).performClick();
        assertEquals("Màu nền: Vàng giấy", settings.backgroundColorLabel.getText().toString());
        // Saving writes both preferences and finishes the settings screen.
        settings.findViewById(R.id.button_save_setting).performClick();
        assertTrue(settings.isFinishing());

        MainActivity main = startMain();
        shadowOf(main.chapterList).performItemClick(0);
        TextView text = openStarted(ChapterActivity.class).findViewById(R.id.text_view);
        assertEquals(22f, text.getTextSize() / app.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(2, prefs().getInt("CHAPTER_BACKGROUND_COLOR", 0));
    }

    @Test
    public void fontSizeIsNeverSavedBelowSix() {
        SettingActivity settings = openSettings();
        // A drag to 2 is saved as 6, so the stored size never goes below six.
        drag(settings.fontSizeSeekBar, 2);
        settings.findViewById(R.id.button_save_setting).performClick();
        assertEquals(6, prefs().getInt("CHAPTER_TEXTSIZE", 0));
    }

    @Test
    public void resetRestoresDefaultsWithoutSaving() {
        SettingActivity settings = openSettings();
        drag(settings.fontSizeSeekBar, 30);
        settings.findViewById(R.id.radio_background_dark).performClick();
        settings.findViewById(R.id.button_reset_setting).performClick();
        // Reset shows size 16 with a label lacking the /40 suffix and checks grey; it neither
        // finishes the screen nor writes CHAPTER_TEXTSIZE.
        assertEquals(16, settings.fontSizeSeekBar.getProgress());
        assertEquals("Cỡ chữ: 16", settings.fontSizeLabel.getText().toString());
        assertTrue(((RadioButton) settings.findViewById(R.id.radio_background_grey)).isChecked());
        assertEquals("Màu nền: Xám nhạt", settings.backgroundColorLabel.getText().toString());
        assertTrue(!settings.isFinishing() && !prefs().contains("CHAPTER_TEXTSIZE"));
    }

    @Test
    public void optionsMenuOpensSettingsAndExit() {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.main_option_menu_settings);
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // intent from the exit item.
        assertEquals(SettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.main_option_menu_exit);
        assertEquals(ExitActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacySettingsOutcomeEndsInAToast() throws Exception {
        MainActivity main = startMain();
        // The single-thread executor runs its tasks in order, so waiting on an empty task waits
        // for the start-up consent update; idle() then runs the callbacks that update posted to
        // the main looper.
        ConsentLoader loader = main.adFlowHelper.consentInformation.loader;
        ((ExecutorService) loader.executor).submit(() -> { }).get();
        idle();
        shadowOf(main).clickMenuItem(R.id.main_option_menu_more);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the privacy_settings item, as a tap would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.privacy_settings));
        idle();
        // With no consent hook set, the start-up update stored "not required", and the menu's
        // outcome is reported by this toast.
        assertEquals("Privacy options form is not required.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnMainOpensExitWithItsLogo() {
        MainActivity main = startMain();
        main.onBackPressed();
        ExitActivity exit = openStarted(ExitActivity.class);
        assertNotNull(((ImageView) exit.findViewById(R.id.image_logo)).getDrawable());
    }

    @Test
    public void moreAppsLogsAnEventAndFallsBackToItsSecondLink() {
        startMain();
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // Events logged while the screens started are cleared, so index 0 is the click's own
        // event.
        h0_2 client = FirebaseAnalytics.getInstance(exit).a;
        client.events.clear();
        // With activity checking on, an intent that no activity resolves fails; only the fallback
        // link is registered, so the first link fails and the fallback opens.
        shadowOf(app).checkActivities(true);
        Intent second = new Intent(Intent.ACTION_VIEW, Uri.parse(exit.moreAppsFallbackUrl));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(second, DrawerTest.resolveInfo("com.android.vending"));
        exit.findViewById(R.id.image_button_terms).performClick();
        assertEquals("trachthienky_event_imageButtonMoreApp", client.events.get(0).name());
        // The event records the first link even though the fallback is the one opened.
        assertEquals(exit.moreAppsUrl, client.events.get(0).params().getString("URI_MORE_APP"));
        assertEquals(second.getData(), shadowOf(app).getNextStartedActivity().getData());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void rateOpensTheStoreLinkElseTheUpdateLink() {
        startMain();
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // Without activity checking Robolectric records the store link as started; once checking
        // is on and only rateFallbackUrl resolves, the second click falls back to it.
        exit.findViewById(R.id.image_button_share).performClick();
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), shadowOf(app).getNextStartedActivity().getData());
        shadowOf(app).checkActivities(true);
        Intent fourth = new Intent(Intent.ACTION_VIEW, Uri.parse(exit.rateFallbackUrl));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(fourth, DrawerTest.resolveInfo("com.android.vending"));
        exit.findViewById(R.id.image_button_share).performClick();
        assertEquals(fourth.getData(), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    @SuppressWarnings("removal")
    public void exitButtonEndsTheApp() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        SecurityManager previous = System.getSecurityManager();
        // Every permission check passes except exit, which throws with the status so the test can
        // read it instead of the JVM stopping; the previous manager is restored in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            exit.findViewById(R.id.image_button_privacy).performClick();
            // Reached only if the click returned without calling System.exit.
            throw new AssertionError("the app did not exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The screen is already finishing, so finish is called before the exit.
        assertTrue(exit.isFinishing());
    }
}
