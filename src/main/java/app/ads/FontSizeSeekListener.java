/*
 * Keeps the settings screen's font-size label and value in step with the seek bar. It copies the
 * final position into the activity's fontSize once the user lets go.
 */
package app.ads;

import android.widget.SeekBar;

import util.ExceptionReporter;
import lanrilio.truyen.offline.tienhiep.trachthienky.SettingActivity;

public final class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
   public final SettingActivity settingActivity;

   public FontSizeSeekListener(SettingActivity settingActivity) {
      this.settingActivity = settingActivity;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Programmatic moves, such as the reset button's setProgress(16), are skipped, so the labels
      // that reset sets are not overwritten here.
      if (fromUser) {
         SettingActivity activity = this.settingActivity;
         activity.fontSizeLabel.setText(ExceptionReporter.concat("Cỡ chữ: ", progress, "/").append(seekBar.getMax()).toString());
         activity.fontSizeValue.setText(String.valueOf(progress));
      }

   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
      SettingActivity activity = this.settingActivity;
      activity.fontSizeLabel.setText("Cỡ chữ: " + seekBar.getProgress() + "/" + seekBar.getMax());
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
      SettingActivity activity = this.settingActivity;
      activity.fontSizeLabel.setText("Cỡ chữ: " + seekBar.getProgress() + "/" + seekBar.getMax());
      // fontSize changes only here, so dragging updates the labels but stores nothing until
      // release.
      activity.fontSize = seekBar.getProgress();
   }
}
