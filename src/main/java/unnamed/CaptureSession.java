/*
 * A capture session that records only the object owning it.
 */
package unnamed;

public class CaptureSession {
    public final Object owner;

    public CaptureSession(Object owner) {
        this.owner = owner;
    }
}
