package unnamed;

/** A continuation: turns a completed task into the value of the task that follows it. */
public interface Completable {
    /**
     * Whatever this throws fails the following task, as continueWith shows.
     */
    Object then(PendingTask task);
}
