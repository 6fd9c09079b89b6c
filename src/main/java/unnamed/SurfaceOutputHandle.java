/*
 * close sets a volatile flag, so other threads see that the handle is closed.
 */
package unnamed;

public class SurfaceOutputHandle {
    public volatile boolean closed;

    public void close() {
        closed = true;
    }
}
