/*
 * Shows a chapter-number field with go and back buttons that share GoChapterClickListener, told
 * apart by index 0 for go and 1 for back.
 */
package lanrilio.truyen.offline.tienhiep.trachthienky;

import app.ads.GoChapterClickListener;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import e.ActivityHost;

public class GoChapterActivity extends ActivityHost {

    /**
     * Public, so classes outside this activity can read the typed chapter.
     */
    public EditText chapterInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        createActivity(savedInstanceState);
        setContentView(R.layout.go_chapter_activity);
        chapterInput = findViewById(R.id.text_chapter_choice);
        Button goButton = findViewById(R.id.button_go);
        Button backButton = findViewById(R.id.from_go_back);
        goButton.setOnClickListener(new GoChapterClickListener(this, 0));
        backButton.setOnClickListener(new GoChapterClickListener(this, 1));
    }
}
