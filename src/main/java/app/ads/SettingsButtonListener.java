/*
 * Handles the two settings buttons, chosen by action. Action 0 saves the chosen background and
 * font size to the "appconfig" preferences and closes the screen; any other value resets the
 * controls to grey and 16.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import lanrilio.truyen.offline.tienhiep.trachthienky.R;
import lanrilio.truyen.offline.tienhiep.trachthienky.SettingActivity;

public final class SettingsButtonListener implements View.OnClickListener {
   public final int action;
   public final SettingActivity settingActivity;

   public SettingsButtonListener(SettingActivity settingActivity, int action) {
      this.action = action;
      this.settingActivity = settingActivity;
   }

   @Override
   public final void onClick(View view) {
      SettingActivity activity = this.settingActivity;
      switch (this.action) {
         case 0:
            // Both values come from the activity, as set by the radio and seek listeners. For
            // example, a fontSize of 3 is saved as 6, while 16 is stored unchanged.
            Integer backgroundColor = activity.backgroundColor;
            Integer fontSize = activity.fontSize;
            // Font size is never saved below 6.
            Integer savedFontSize = fontSize.intValue() < 6 ? Integer.valueOf(6) : fontSize;
            // commit() writes synchronously, so both values are stored before finish() runs.
            SharedPreferences.Editor editor = activity.getSharedPreferences("appconfig", Context.MODE_PRIVATE).edit();
            editor.putInt("CHAPTER_BACKGROUND_COLOR", backgroundColor);
            editor.putInt("CHAPTER_TEXTSIZE", savedFontSize);
            editor.commit();
            activity.finish();
            break;
         default:
            // Reset only changes the widgets and labels. It assigns neither backgroundColor nor
            // fontSize directly, and the font label it writes has no "/max" part.
            activity.backgroundColorGroup.check(R.id.radio_background_grey);
            activity.backgroundColorLabel.setText("Màu nền: " + activity.getString(R.string.background_grey));
            activity.fontSizeSeekBar.setProgress(16);
            activity.fontSizeValue.setText(String.valueOf(activity.fontSizeSeekBar.getProgress()));
            activity.fontSizeLabel.setText("Cỡ chữ: " + String.valueOf(activity.fontSizeSeekBar.getProgress()));
      }
   }
}
