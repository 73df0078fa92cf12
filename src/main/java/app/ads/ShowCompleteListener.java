/*
 * A single callback that AdFlowHelper implements and that selects its action by kind.
 */
package app.ads;

/**
 * Told when the app-open ad step is over, whether an ad was shown or not, so the flow that waited
 * for it goes on.
 */
public interface ShowCompleteListener {
    void onShowComplete();
}
