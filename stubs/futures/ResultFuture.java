package futures;

/** Stand-in for a future, which DynamiteClassLoaderProvider names only in its abstract handlers. */
public class ResultFuture {
}
