/*
 * Pairs a capture's numeric id with the CaptureException that ended it.
 */
package unnamed;

public class CaptureFailure {
    public final int id;
    public final CaptureException exception;

    public CaptureFailure(int id, CaptureException exception) {
        this.id = id;
        this.exception = exception;
    }
}
