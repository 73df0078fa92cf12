package dropdown;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * Stand-in for Material's dropdown end-icon delegate, as TouchExplorationListener reads it: the
 * end-icon view and the dropdown's text field, kept as given.
 */
public class DropdownHolder {
    public View view;
    public AutoCompleteTextView dropdownView;

    public DropdownHolder(View view, AutoCompleteTextView dropdownView) {
        this.view = view;
        this.dropdownView = dropdownView;
    }
}
