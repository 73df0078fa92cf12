/*
 * Drives the reading path from the splash to the main screen, then through the chapter list read
 * from the bundled trachthienky.db, then to ChapterActivity showing a tapped chapter. Each test
 * starts MainActivity through AppTestBase and taps a list position through the shadow. It then
 * takes the started ChapterActivity with openStarted and reads its text view. Preferences written
 * before startMain act as the user's stored choices.
 */
package lanrilio.truyen.offline.tienhiep.trachthienky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start, the chapter list from the bundled database, and reading a chapter. */
public class ReadingTest extends AppTestBase {

    @Test
    public void splashCountdownOpensMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        // Robolectric's main looper is paused, so the countdown only runs out when four seconds of
        // looper time are advanced here; before that nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        openStarted(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void chapterTitlesFillTheListInIdOrder() {
        MainActivity main = startMain();
        // The bundled database holds five chapters; positions 0 and 4 are the first and last ids,
        // and loading them clears the first-launch flag.
        assertEquals(5, main.chapterList.getCount());
        assertEquals("Chương 1: Khởi đầu", main.chapterList.getItemAtPosition(0));
        assertEquals("Chương 5: Trở về", main.chapterList.getItemAtPosition(4));
        assertFalse(prefs().getBoolean("IS_FIRTS_LAUNCHER", true));
    }

    @Test
    public void storedDatabaseOfAnotherSizeIsCopiedAgain() throws Exception {
        // With the first-launch flag already false, only the size check can cause a copy: a
        // 10-byte file differs from the asset, so it must be replaced.
        prefs().edit().putBoolean("IS_FIRTS_LAUNCHER", false).commit();
        File stored = app.getDatabasePath("trachthienky.db");
        stored.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(stored)) {
            out.write(new byte[10]);
        }
        MainActivity main = startMain();
        assertEquals(app.getAssets().open("trachthienky.db").available(), stored.length());
        assertEquals(5, main.chapterList.getCount());
    }

    @Test
    public void tappedChapterOpensWithSavedTitleAndPlainText() {
        MainActivity main = startMain();
        shadowOf(main.chapterList).performItemClick(1);
        assertEquals("Chương 2: Con đường núi", prefs().getString("TITLE_LAST_CHAPTER", ""));
        ChapterActivity chapter = openStarted(ChapterActivity.class);
        TextView text = chapter.findViewById(R.id.text_view);
        assertEquals("Chương 2: Con đường núi", chapter.getTitle().toString());
        // The shown text is the title, a blank line, then the body paragraphs, with surrounding
        // whitespace trimmed.
        assertEquals("Chương 2: Con đường núi\n\nNội dung mẫu của chương hai.\n\nCon đường lên núi dài và lạnh.", text.getText().toString().trim());
        // Dividing the pixel size by scaledDensity gives sp; with no saved settings the chapter
        // uses 16 sp on #EEEEEE.
        assertEquals(16f, text.getTextSize() / chapter.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(Color.parseColor("#EEEEEE"), ((ColorDrawable) text.getBackground()).getColor());
        chapter.onBackPressed();
        assertTrue(chapter.isFinishing());
    }

    @Test
    public void encryptedChapterIsDecryptedWithTheLibraryKey() {
        MainActivity main = startMain();
        // Position 2 is the chapter whose body is stored encrypted and is decrypted with the key
        // from the library table.
        shadowOf(main.chapterList).performItemClick(2);
        ChapterActivity chapter = openStarted(ChapterActivity.class);
        String text = ((TextView) chapter.findViewById(R.id.text_view)).getText().toString();
        assertTrue(text, text.contains("Những cuốn sách cũ vẫn còn thơm mùi giấy."));
    }

    @Test
    public void chapterThatFailsToDecryptOpensEmpty() {
        MainActivity main = startMain();
        ContentValues badKey = new ContentValues();
        badKey.put("l_data", new byte[16]);
        // Replaces the key in library row 1 with other bytes, so decryption fails and only the
        // title is left.
        main.database.update("library", badKey, "l_id = ?", new String[] {"1"});
        shadowOf(main.chapterList).performItemClick(2);
        ChapterActivity chapter = openStarted(ChapterActivity.class);
        assertEquals("Chương 3: Thư viện cổ", ((TextView) chapter.findViewById(R.id.text_view)).getText().toString().trim());
    }

    @Test
    public void chapterScreenAppliesSavedSizeAndThemeAndUpClosesIt() {
        // Saved size 24 and background index 4 must give 24 sp, background #003838 and text colour
        // #C0C4C9.
        prefs().edit().putInt("CHAPTER_TEXTSIZE", 24).putInt("CHAPTER_BACKGROUND_COLOR", 4).commit();
        MainActivity main = startMain();
        shadowOf(main.chapterList).performItemClick(0);
        ChapterActivity chapter = openStarted(ChapterActivity.class);
        TextView text = chapter.findViewById(R.id.text_view);
        assertEquals(24f, text.getTextSize() / chapter.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(Color.parseColor("#003838"), ((ColorDrawable) text.getBackground()).getColor());
        assertEquals(Color.parseColor("#C0C4C9"), text.getCurrentTextColor());
        shadowOf(chapter).clickMenuItem(android.R.id.home);
        assertTrue(chapter.isFinishing());
    }
}
