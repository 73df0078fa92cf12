package androidx.activity;

import consent.ConsentFormLoader;

/**
 * Stand-in for the task (kind 20) that the consent form loader runs after a form was shown: it
 * loads a fresh form, since a shown form is used up.
 */
public final class e_2 implements Runnable {
    private final ConsentFormLoader loader;

    public e_2(ConsentFormLoader loader, int kind) {
        if (kind != 20) {
            throw new IllegalArgumentException("Unknown task kind: " + kind);
        }
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.loadForm();
    }
}
