package menu;

import android.view.MenuItem;

/**
 * Stand-in for androidx appcompat's menu builder callback, under the name the bundled files call
 * it: told when an item of an entry is selected, when an entry is added and when it closes.
 */
public interface ViewListener {
    boolean onNavigationItemSelected(ViewEntry viewEntry, MenuItem menuItem);

    void onEntryAdded(ViewEntry viewEntry);

    default void onEntryClosed(ViewEntry viewEntry) {
    }
}
