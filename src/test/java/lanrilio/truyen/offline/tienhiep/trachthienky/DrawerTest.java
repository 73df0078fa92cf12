/*
 * Taps each drawer row of MainActivity by its exact text. It then checks the resulting screen,
 * toast, preference or drawer state, mostly through the next Intent that Robolectric recorded. The
 * go-to-chapter tests feed GoChapterActivity's result back into the main screen with
 * receiveResult, so both ends of that exchange are covered.
 */
package lanrilio.truyen.offline.tienhiep.trachthienky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Every drawer item, and going to a typed chapter. */
public class DrawerTest extends AppTestBase {

    /** Taps the drawer row whose text is exactly the title. */
    public static void tapDrawer(MainActivity main, String title) {
        ArrayList<View> rows = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, so "Chia sẻ" also finds "Chia sẻ
        // lên Facebook". The exact equals below picks the intended row.
        main.navigationView.findViewsWithText(rows, title, View.FIND_VIEWS_WITH_TEXT);
        for (View row : rows) {
            if (((TextView) row).getText().toString().equals(title)) {
                row.performClick();
                idle();
                return;
            }
        }
        // Failing here keeps a renamed menu item from turning a test into a silent no-op.
        throw new AssertionError("no drawer row " + title);
    }

    public Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void continueOpensTheLastChapterAndClosesTheDrawer() {
        // TITLE_LAST_CHAPTER holds a chapter title, not a position. The continue item opens the
        // chapter with that title and closes the drawer.
        prefs().edit().putString("TITLE_LAST_CHAPTER", "Chương 4: Người thầy").commit();
        MainActivity main = startMain();
        main.drawerLayout.open();
        tapDrawer(main, "Đọc tiếp");
        ChapterActivity chapter = openStarted(ChapterActivity.class);
        assertEquals("Chương 4: Người thầy", chapter.getTitle().toString());
        assertFalse(DrawerLayout.isDrawerOpen(main.navigationView));
    }

    @Test
    public void readingShowsWhereYouAreOrTheFirstRow() {
        MainActivity main = startMain();
        tapDrawer(main, "Đang đọc");
        // With no stored title, the toast shows the prefix and nothing after it.
        assertEquals("Đang đọc: ", ShadowToast.getTextOfLatestToast());
        prefs().edit().putString("TITLE_LAST_CHAPTER", "Chương 5: Trở về").commit();
        // Once chapter 5's title is stored, the toast names it and the list selects its row,
        // position 4.
        tapDrawer(main, "Đang đọc");
        assertEquals("Đang đọc: Chương 5: Trở về", ShadowToast.getTextOfLatestToast());
        assertEquals(4, main.chapterList.getSelectedItemPosition());
    }

    @Test
    public void goToChapterReturnsTheTypedNumberAndOpensIt() {
        MainActivity main = startMain();
        tapDrawer(main, "Đến chương");
        // The drawer item launches GoChapterActivity for a result. The test builds that screen
        // from the recorded Intent and presses go after typing 4.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        GoChapterActivity go = Robolectric.buildActivity(GoChapterActivity.class, request.intent).setup().get();
        ((EditText) go.findViewById(R.id.text_chapter_choice)).setText("4");
        ((Button) go.findViewById(R.id.button_go)).performClick();
        assertTrue(go.isFinishing());
        // The screen finishes with result code 115. Passing it back stores chapter 4's title as
        // TITLE_LAST_CHAPTER and opens that chapter.
        assertEquals(115, shadowOf(go).getResultCode());
        shadowOf(main).receiveResult(request.intent, shadowOf(go).getResultCode(), shadowOf(go).getResultIntent());
        assertEquals("Chương 4: Người thầy", prefs().getString("TITLE_LAST_CHAPTER", ""));
        assertEquals("Chương 4: Người thầy", openStarted(ChapterActivity.class).getTitle().toString());
    }

    @Test
    public void typedChapterIsClampedToTheList() {
        MainActivity main = startMain();
        // launch has to come first, so that there is a recorded request for receiveResult to
        // answer.
        main.goChapterLauncher.launch(new Intent(main, GoChapterActivity.class));
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // The typed number is clamped to the list: 70 opens the last row, chapter 5, and 0 opens
        // chapter 1.
        shadowOf(main).receiveResult(request.intent, 115, new Intent().putExtra("GoChapter_to_Main_ChapterNumber", 70));
        assertEquals("Chương 5: Trở về", openStarted(ChapterActivity.class).getTitle().toString());
        main.goChapterLauncher.launch(new Intent(main, GoChapterActivity.class));
        request = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(request.intent, 115, new Intent().putExtra("GoChapter_to_Main_ChapterNumber", 0));
        assertEquals("Chương 1: Khởi đầu", openStarted(ChapterActivity.class).getTitle().toString());
    }

    @Test
    public void emptyInputClosesWithoutResult() {
        // Pressing go with the field empty finishes with RESULT_CANCELED, so the main screen
        // receives no chapter.
        GoChapterActivity go = Robolectric.buildActivity(GoChapterActivity.class).setup().get();
        ((Button) go.findViewById(R.id.button_go)).performClick();
        assertTrue(go.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(go).getResultCode());
    }

    @Test
    public void settingsAndNotificationItemsOpenTheirScreens() {
        MainActivity main = startMain();
        tapDrawer(main, "Cài đặt");
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        tapDrawer(main, "Bật thông báo");
        Intent notification = nextStarted();
        // The notification item opens the system notification settings for this package, passed in
        // the app-package extra.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", notification.getAction());
        assertEquals(app.getPackageName(), notification.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void notificationItemHiddenOnceGranted() {
        // With POST_NOTIFICATIONS granted before start-up, the item is hidden from the drawer
        // menu.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = startMain();
        assertFalse(main.navigationView.getMenu().findItem(R.id.nav_action_notification).isVisible());
    }

    @Test
    public void privacyPolicyFallsBackWhenNothingOpensIt() {
        MainActivity main = startMain();
        tapDrawer(main, "Chính sách bảo mật");
        assertEquals(Uri.parse(MainActivity.privacyPolicyUrl), nextStarted().getData());
        // checkActivities(true) makes a start fail when no activity resolves the Intent. The
        // policy link then has no handler, and only the fallback view Intent registered for a
        // store package resolves, so its data is what gets started.
        shadowOf(app).checkActivities(true);
        Intent fallback = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.updateCaUrl));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(fallback, resolveInfo("com.android.vending"));
        tapDrawer(main, "Chính sách bảo mật");
        assertEquals(fallback.getData(), nextStarted().getData());
    }

    @Test
    public void disableItemLocksTheDrawerAndLeavesItOpen() {
        MainActivity main = startMain();
        main.drawerLayout.open();
        tapDrawer(main, "Khóa menu");
        // Locking disables the DrawerLayout but leaves the drawer open.
        assertFalse(main.drawerLayout.isEnabled());
        assertTrue(DrawerLayout.isDrawerOpen(main.navigationView));
    }

    @Test
    public void shareGoesToThePreferredAppElseToItsWebLink() {
        MainActivity main = startMain();
        String store = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        // Without a handler for ACTION_SEND text, sharing falls back to a web sharer link wrapped
        // around the app's store page. Once a Facebook package resolves ACTION_SEND, the share
        // goes to that package, with the store link as its text.
        tapDrawer(main, "Chia sẻ lên Facebook");
        assertEquals(Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + store), nextStarted().getData());
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(send, resolveInfo("com.facebook.katana"));
        tapDrawer(main, "Chia sẻ lên Facebook");
        Intent shared = nextStarted();
        assertEquals("com.facebook.katana", shared.getPackage());
        assertEquals(store, shared.getStringExtra(Intent.EXTRA_TEXT));
        // Plain share leaves the package unset, so any app that handles ACTION_SEND text may take
        // the store link.
        tapDrawer(main, "Chia sẻ");
        shared = nextStarted();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertNull(shared.getPackage());
        assertEquals(store, shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Gives the ResolveInfo the package and activity name that the shadow package manager needs in
     * order to resolve an Intent to it.
     */
    public static ResolveInfo resolveInfo(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        return info;
    }
}
