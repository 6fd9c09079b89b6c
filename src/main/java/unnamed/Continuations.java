package unnamed;

public final class Continuations {
    /** Gives the completed task's result. */
    public static final Completable IDENTITY = PendingTask::getResult;

    private Continuations() {
    }
}
