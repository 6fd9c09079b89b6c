package unnamed;

/** A failed capture of the request with this id (-1: unknown). */
public class CaptureFailure {
    public final int id;
    public final CaptureException exception;

    public CaptureFailure(int id, CaptureException exception) {
        this.id = id;
        this.exception = exception;
    }
}
