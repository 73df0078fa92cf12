package app.ads;

import android.widget.RadioGroup;
import android.widget.TextView;

import lanrilio.truyen.offline.tienhiep.trachthienky.SettingActivity;

/**
 * Maps the checked radio button to a background index from 1 to 4 and shows that colour's name in
 * the label.
 */
public final class BackgroundColorListener implements RadioGroup.OnCheckedChangeListener {
   public final SettingActivity settingActivity;

   public BackgroundColorListener(SettingActivity settingActivity) {
      this.settingActivity = settingActivity;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      SettingActivity activity = this.settingActivity;
      TextView label = activity.backgroundColorLabel;
      activity.getClass();
      // The checkedId argument is replaced by the group's current selection.
      checkedId = group.getCheckedRadioButtonId();
      int colorIndex;
      if (checkedId != 2131362269) {
         if (checkedId != 2131362270) {
            if (checkedId != 2131362271) {
               if (checkedId != 2131362267) {
                  // Any other id, including -1 when nothing is checked, leaves both the label and
                  // the index unchanged.
                  return;
               }

               label.setText("Màu nền: " + activity.getString(2131951947));
               colorIndex = 4;
            } else {
               label.setText("Màu nền: " + activity.getString(2131951950));
               colorIndex = 3;
            }
         } else {
            label.setText("Màu nền: " + activity.getString(2131951949));
            colorIndex = 2;
         }
      } else {
         label.setText("Màu nền: " + activity.getString(2131951948));
         colorIndex = 1;
      }

      activity.backgroundColor = colorIndex;
   }
}
