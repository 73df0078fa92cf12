package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import lanrilio.truyen.offline.tienhiep.trachthienky.MainActivity;

public final class ChapterItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public ChapterItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        String lastChapterTitle = (String) activity.chapterTitles.get(pos);
        SharedPreferences prefs = activity.getSharedPreferences("appconfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("TITLE_LAST_CHAPTER", lastChapterTitle);
        // The title is saved before any ad shows, so it is kept even when the chapter opens later.
        editor.commit();

        activity.chapterList.setSelection(pos);
        // selectedChapter must be set before the show, because the ad's dismiss or failure
        // callback opens it. With readyInterstitialType 0 no ad is ready and the chapter opens at
        // once.
        if (activity.adCounter.isDue() && activity.readyInterstitialType > 0) {
            activity.selectedChapter = pos;
            activity.showInterstitial(activity.readyInterstitialType);
        } else {
            activity.openChapter(pos);
        }
    }
}
