package unnamed;

/** Whether the capture submitter is closed; once closed, failures are no longer reported. */
public class SubmitState {
    /**
     * Volatile, so a close on one thread is seen by others without a lock.
     */
    public volatile boolean closed;
}
