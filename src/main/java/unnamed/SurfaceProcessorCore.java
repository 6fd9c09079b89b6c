package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runs surface work on its own executor and holds the outputs it has taken. */
public class SurfaceProcessorCore {
    public final AtomicBoolean released = new AtomicBoolean();
    public final List<SurfaceOutputHandle> outputs = new CopyOnWriteArrayList<>();
    public final Executor executor;

    public SurfaceProcessorCore(Executor executor) {
        this.executor = executor;
    }

    /** Runs task on the executor, or fallback instead once released or when the executor rejects it. */
    public void execute(Runnable task, Runnable fallback) {
        // After release, the task never reaches the executor and fallback runs on the calling
        // thread.
        if (released.get()) {
            fallback.run();
            return;
        }
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            fallback.run();
        }
    }
}
