package futures;

/** Stand-in for a listener entry of a future, which DynamiteClassLoaderProvider names only in its abstract handlers. */
public class ListenerNode {
}
