/*
 * Builds the settings screen from the "appconfig" preferences. It reads the stored text size and
 * background, shows them on the seek bar, label and radio group, and then attaches listeners. The
 * save and reset buttons share one listener class and are told apart by index 0 and 1.
 */
package lanrilio.truyen.offline.tienhiep.trachthienky;

import app.ads.BackgroundColorListener;
import app.ads.FontSizeSeekListener;
import app.ads.SettingsButtonListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import e.ActivityHost;

/**
 * Reading settings: the text size on a seek bar and the background colour on four radios. The
 * listeners keep the chosen values in fontSize and backgroundColor until save stores them.
 */
public class SettingActivity extends ActivityHost {

    public SeekBar fontSizeSeekBar;
    public TextView fontSizeLabel, fontSizeValue, backgroundColorLabel;
    public RadioGroup backgroundColorGroup;
    public Integer fontSize, backgroundColor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        createActivity(savedInstanceState);
        setContentView(R.layout.setting_activity);
        fontSizeSeekBar = findViewById(R.id.seekbar_font_size);
        fontSizeLabel = findViewById(R.id.text_font_size_label);
        fontSizeValue = findViewById(R.id.text_font_size_value);
        backgroundColorLabel = findViewById(R.id.text_background_label);
        backgroundColorGroup = findViewById(R.id.radio_group_background);

        SharedPreferences preferences = getSharedPreferences("appconfig", MODE_PRIVATE);
        // When nothing is stored, the defaults are size 16 and background 1, which is the first
        // radio.
        fontSize = preferences.getInt("CHAPTER_TEXTSIZE", 16);
        backgroundColor = preferences.getInt("CHAPTER_BACKGROUND_COLOR", 1);

        fontSizeSeekBar.setProgress(fontSize);
        fontSizeValue.setText(String.valueOf(fontSize));
        fontSizeLabel.setText("Cỡ chữ: " + fontSize + "/" + fontSizeSeekBar.getMax());
        // Background values run from 1 to 4 and map to radioIds[value - 1], so a stored 2 checks
        // the sepia radio. The stored value must stay within 1..4 for this lookup.
        int[] radioIds = {R.id.radio_background_grey, R.id.radio_background_sepia, R.id.radio_background_blue, R.id.radio_background_dark};
        backgroundColorGroup.setOnCheckedChangeListener(new BackgroundColorListener(this));
        backgroundColorGroup.check(radioIds[backgroundColor - 1]);
        // The seek-bar listener is attached only after setProgress, so the initial progress set
        // from the preferences does not reach it.
        fontSizeSeekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this));

        Button saveButton = findViewById(R.id.button_save_setting);
        Button resetButton = findViewById(R.id.button_reset_setting);
        // Index 0 makes the listener act as save and index 1 as reset, which puts the stored
        // values back to their defaults or keeps them.
        saveButton.setOnClickListener(new SettingsButtonListener(this, 0));
        resetButton.setOnClickListener(new SettingsButtonListener(this, 1));
    }
}
