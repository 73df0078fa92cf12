package consent;

import android.content.Context;

/**
 * Stand-in for the consent SDK's (UMP) component: one per application (so one per process), it
 * provides the consent information (an S1.ConsentInformation, shared with the start path) and
 * the form loader.
 */
public final class ConsentManager {
    private static ConsentManager instance;

    private final Context applicationContext;
    public final LazyProvider<S1.ConsentInformation> consentInfoProvider;
    public final LazyProvider<ConsentFormLoader> formLoaderProvider;

    private ConsentManager(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.consentInfoProvider = new LazyProvider<>(() -> new S1.ConsentInformation(applicationContext));
        this.formLoaderProvider = new LazyProvider<>(() -> consentInfoProvider.get().formLoader);
    }

    public static synchronized ConsentManager getInstance(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.applicationContext != application) {
            instance = new ConsentManager(application);
        }
        return instance;
    }
}
