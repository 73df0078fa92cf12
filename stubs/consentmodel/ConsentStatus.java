package consentmodel;

/**
 * Stand-in for the consent SDK's (UMP) consent status, with the codes it stores: 0 unknown,
 * 1 not required, 2 required, 3 obtained.
 */
public enum ConsentStatus {
    UNKNOWN(0), NOT_REQUIRED(1), REQUIRED(2), OBTAINED(3);

    /** The stored code. */
    public final int code;

    ConsentStatus(int code) {
        this.code = code;
    }

    /** The status stored under this code; an unknown code reads as UNKNOWN. */
    public static ConsentStatus fromCode(int code) {
        for (ConsentStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
