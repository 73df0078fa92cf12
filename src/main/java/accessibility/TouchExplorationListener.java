/*
 * Hides a dropdown holder's view from accessibility services while touch exploration is on, and
 * exposes it again when exploration is off. Equality and hashing delegate to the host, so
 * listeners built on equal hosts compare equal.
 */
package accessibility;

import loader.LoadTarget;

import viewcompat.ViewUtils;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import com.google.android.gms.internal.ads.lz;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final ExplorationHost host;

    public TouchExplorationListener(ExplorationHost host) {
        this.host = host;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        return this.host.equals(((TouchExplorationListener) obj).host);
    }

    @Override
    public final int hashCode() {
        return this.host.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The host must be a LoadTarget whose holder is a DropdownHolder, or these casts throw
        // ClassCastException.
        dropdown.DropdownHolder dropdownHolder = (dropdown.DropdownHolder) ((LoadTarget) this.host).holder;
        AutoCompleteTextView autoCompleteTextView = dropdownHolder.dropdownView;
        // Nothing changes when dropdownView is null or lz.f returns true for it. The importance is
        // set on the holder's view, not on the text field.
        if (autoCompleteTextView != null && !lz.f(autoCompleteTextView)) {
            // Hides the view from accessibility services while touch exploration is on, exposes it
            // otherwise
            int importance = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
            ViewUtils.setImportantForAccessibility(dropdownHolder.view, importance);
        }
    }
}
