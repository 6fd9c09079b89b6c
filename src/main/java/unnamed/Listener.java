package unnamed;

/** Told when a task completes, successfully or not. */
public interface Listener {
    void onComplete(PendingTask task);
}
