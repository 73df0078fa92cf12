package handlers;

/** Stand-in for a bundled handler object; the bundled code only checks it is not null. */
public class NullThrowingHandler {
}
