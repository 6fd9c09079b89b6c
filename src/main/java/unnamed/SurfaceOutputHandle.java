package unnamed;

/** An output surface handed to a processor; its owner closes it. */
public class SurfaceOutputHandle {
    public volatile boolean closed;

    public void close() {
        closed = true;
    }
}
