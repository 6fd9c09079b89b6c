package unnamed;

/** A capture session; its owner hears of failed requests. */
public class CaptureSession {
    public final Object owner;

    public CaptureSession(Object owner) {
        this.owner = owner;
    }
}
