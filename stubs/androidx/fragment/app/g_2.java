package androidx.fragment.app;

/** Stand-in for a fragment special-effect step, as the bundled code uses it: b runs its completion. */
public class g_2 {
    public final Runnable completion;

    public g_2(Runnable completion) {
        this.completion = completion;
    }

    public void b() {
        completion.run();
    }
}
