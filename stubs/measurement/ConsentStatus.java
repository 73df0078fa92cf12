package measurement;

/** Stand-in for Firebase measurement's consent status: unset, granted or denied. */
public enum ConsentStatus {
    UNINITIALIZED,
    GRANTED,
    DENIED
}
