/*
 * Reacts to the reading-background radio group. It updates the activity's label and stores a
 * numeric choice, which the save button later writes to preferences.
 */
package app.ads;

import android.widget.RadioGroup;
import android.widget.TextView;

import lanrilio.truyen.offline.tienhiep.trachthienky.R;
import lanrilio.truyen.offline.tienhiep.trachthienky.SettingActivity;

public final class BackgroundColorListener implements RadioGroup.OnCheckedChangeListener {
   public final SettingActivity settingActivity;

   public BackgroundColorListener(SettingActivity settingActivity) {
      this.settingActivity = settingActivity;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      SettingActivity activity = this.settingActivity;
      TextView label = activity.backgroundColorLabel;
      // The id is read again from the group, so the mapping below uses whatever is checked now.
      checkedId = group.getCheckedRadioButtonId();
      int colorIndex;
      // Grey gives 1, sepia 2, blue 3 and dark 4. Any other id returns early and leaves both the
      // label and backgroundColor unchanged.
      if (checkedId != R.id.radio_background_grey) {
         if (checkedId != R.id.radio_background_sepia) {
            if (checkedId != R.id.radio_background_blue) {
               if (checkedId != R.id.radio_background_dark) {
                  return;
               }

               label.setText("Màu nền: " + activity.getString(R.string.background_dark));
               colorIndex = 4;
            } else {
               label.setText("Màu nền: " + activity.getString(R.string.background_blue));
               colorIndex = 3;
            }
         } else {
            label.setText("Màu nền: " + activity.getString(R.string.background_sepia));
            colorIndex = 2;
         }
      } else {
         label.setText("Màu nền: " + activity.getString(R.string.background_grey));
         colorIndex = 1;
      }

      // Reached only for one of the four known ids.
      activity.backgroundColor = colorIndex;
   }
}
