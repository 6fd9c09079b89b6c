package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The result of work that completes later, once, with a value or an exception. */
public class PendingTask {
    private final List<Listener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /** The value; a failed task throws with its exception as the cause. */
    public synchronized Object getResult() {
        if (exception != null) {
            // Wrapping keeps getResult free of checked exceptions; the original exception is the
            // cause.
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /** A task completed with the continuation's value, or failed with what it throws. */
    public PendingTask continueWith(Executor executor, Completable continuation) {
        TaskCompletionHandle next = new TaskCompletionHandle();
        // The continuation runs on executor whether the task succeeded or failed.
        addOnCompleteListener(task -> executor.execute(() -> {
            try {
                next.trySetResult(continuation.then(task));
            } catch (Exception e) {
                next.trySetException(e);
            }
        }));
        return next.task;
    }

    public PendingTask addOnCompleteListener(Listener listener) {
        // Checking and adding under the lock means a listener is either queued or called now,
        // never missed.
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        // Called outside the lock, so the listener may call back into this task.
        listener.onComplete(this);
        return this;
    }

    boolean complete(Object value, Exception failure) {
        List<Listener> toNotify;
        synchronized (this) {
            // A second completion is ignored and returns false.
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            // Listeners are copied and cleared under the lock, then called outside it, each
            // exactly once.
            toNotify = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Listener listener : toNotify) {
            listener.onComplete(this);
        }
        return true;
    }
}
