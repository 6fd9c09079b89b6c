package unnamed;

/** Completes its task; only the first completion counts. */
public class TaskCompletionHandle {
    public final PendingTask task = new PendingTask();

    /**
     * The result and the exception exclude each other: each call passes null for the other.
     */
    public boolean trySetResult(Object result) {
        return task.complete(result, null);
    }

    public boolean trySetException(Exception e) {
        return task.complete(null, e);
    }
}
