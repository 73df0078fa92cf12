package futures;

/** Stand-in for a waiting-thread entry of a future, which DynamiteClassLoaderProvider names only in its abstract handlers. */
public class WaiterNode {
}
