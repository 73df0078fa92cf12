package consent;

import java.util.function.Supplier;

/** Stand-in for the consent SDK's lazy provider: makes its value on the first get, then hands back that one. */
public final class LazyProvider<T> {
    private Supplier<T> factory;
    private T value;

    public LazyProvider(Supplier<T> factory) {
        this.factory = factory;
    }

    public synchronized T get() {
        if (factory != null) {
            value = factory.get();
            factory = null;
        }
        return value;
    }
}
