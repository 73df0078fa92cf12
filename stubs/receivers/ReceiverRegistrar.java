package receivers;

/** Stand-in for the receiver registration helpers' shared lock: registrations happen one at a time. */
public final class ReceiverRegistrar {
    public static final Object lock = new Object();

    private ReceiverRegistrar() {
    }
}
