package app.dispatch;

import android.view.View;

import menu.ViewEntry;

/**
 * Stand-in for appcompat's action menu presenter, as the bundled code uses it: its menu, the
 * anchor view, the popup shown and the show request still pending.
 */
public class ViewHolderState {
    public ViewEntry entry;
    public View anchorView;
    public ViewTransaction shownPopup;
    public Runnable pendingShow;
}
