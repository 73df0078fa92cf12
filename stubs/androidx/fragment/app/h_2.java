package androidx.fragment.app;

/** Stand-in for a fragment special-effect step, as the bundled code uses it: d runs its completion. */
public class h_2 {
    public final Runnable completion;

    public h_2(Runnable completion) {
        this.completion = completion;
    }

    public void d() {
        completion.run();
    }
}
