/*
 * Called with a PendingTask once that task completes, whether it succeeded or failed.
 */
package unnamed;

public interface Listener {
    void onComplete(PendingTask task);
}
