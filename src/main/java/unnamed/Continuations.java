/*
 * IDENTITY passes a task's result through unchanged and rethrows a failure as
 * IllegalStateException.
 */
package unnamed;

public final class Continuations {
    public static final Completable IDENTITY = PendingTask::getResult;
}
