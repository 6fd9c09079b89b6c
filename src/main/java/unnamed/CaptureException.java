package unnamed;

/** A capture failed; code tells why (2: the request could not be submitted). */
public class CaptureException extends Exception {
    /**
     * Kept apart from the message so callers can branch on it.
     */
    public final int code;

    public CaptureException(String message, int code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
