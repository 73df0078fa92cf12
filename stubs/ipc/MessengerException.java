package ipc;

/** Stand-in for Play services' messenger IPC failure. */
public class MessengerException extends Exception {
    public MessengerException(String message, Throwable cause) {
        super(message, cause);
    }
}
