/*
 * Handles the go-to-chapter screen's buttons. Kind 0 returns the typed chapter number to the
 * caller with result code 115; any other kind just closes the screen.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import lanrilio.truyen.offline.tienhiep.trachthienky.GoChapterActivity;

public final class GoChapterClickListener implements View.OnClickListener {
    public final GoChapterActivity activity;
    public final int kind;

    public GoChapterClickListener(GoChapterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0 -> {
                // Empty input closes the screen without a result. Text that is not a whole number
                // makes Integer.valueOf throw NumberFormatException. MainAdListener reads the
                // extra back by the same key.
                if (activity.chapterInput.getText().length() > 0) {
                    Intent intent = activity.getIntent();
                    intent.putExtra("GoChapter_to_Main_ChapterNumber", Integer.valueOf(activity.chapterInput.getText().toString()));
                    activity.setResult(115, intent);
                    activity.finish();
                }
                activity.finish();
            }
            default -> activity.finish();
        }
    }
}
