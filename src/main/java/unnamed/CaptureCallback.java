/*
 * Ties a capture to its session and carries a request whose finished flag, once set, stays set.
 */
package unnamed;

public class CaptureCallback {
    public final Request request = new Request();
    public final CaptureSession session;

    public CaptureCallback(CaptureSession session) {
        this.session = session;
    }

    public static class Request {
        /**
         * Volatile, so a finish on one thread is seen by readers on others.
         */
        public volatile boolean finished;

        public void finish() {
            finished = true;
        }
    }
}
