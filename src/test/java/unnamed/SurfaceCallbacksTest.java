/*
 * Drives MultiRoleHandler callbacks through onSuccess and onFailure. Each handler is built with a
 * leading int and the collaborators for one callback role. The roles covered are: handing a
 * surface output to a processor, logging a failed output request, passing a future's outcome to a
 * completer, reporting the end of a surface session, and ending a submitted capture request. Each
 * test checks what the collaborators recorded, with log output read through Robolectric's
 * ShadowLog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SurfaceCallbacksTest {
    private static SurfaceOutputHandle deliver(SurfaceProcessorCore processor) {
        SurfaceOutputHandle output = new SurfaceOutputHandle();
        // Returns the delivered output so that the caller can check whether the processor kept it
        // or closed it.
        new MultiRoleHandler(5, new ProcessorRef(processor), new OutputTarget(1)).onSuccess(output);
        return output;
    }

    @Test
    public void processorTakesTheOutputOrClosesIt() {
        // Runnable::run executes each task at once on the calling thread, so the outputs list is
        // filled before the assertion runs.
        SurfaceProcessorCore running = new SurfaceProcessorCore(Runnable::run);
        SurfaceOutputHandle taken = deliver(running);
        assertEquals(List.of(taken), running.outputs);
        assertFalse(taken.closed);

        SurfaceProcessorCore released = new SurfaceProcessorCore(Runnable::run);
        released.released.set(true);
        // A processor marked released must close the output instead of keeping it.
        assertTrue(deliver(released).closed);
        assertTrue(released.outputs.isEmpty());

        SurfaceProcessorCore rejecting = new SurfaceProcessorCore(task -> {
            throw new RejectedExecutionException();
        });
        // An executor that rejects every task still has to leave the output closed.
        assertTrue(deliver(rejecting).closed);
    }

    @Test
    public void failedOutputRequestIsLogged() {
        new MultiRoleHandler(5, null, new OutputTarget(2)).onFailure(new CancellationException());
        new MultiRoleHandler(5, null, new OutputTarget(5)).onFailure(new IOException());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SurfaceProcessorNode");
        // A cancellation is logged at DEBUG and any other failure at WARN, with target 5 written
        // as PREVIEW|IMAGE_CAPTURE.
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals(Log.WARN, logs.get(1).type);
        assertEquals("Downstream node failed to provide Surface. Target: PREVIEW|IMAGE_CAPTURE", logs.get(1).msg);
    }

    @Test
    public void futureResultIsPassedOn() throws Exception {
        Completer completer = new Completer();
        CancellableFuture future = new CancellableFuture();
        MultiRoleHandler handler = new MultiRoleHandler(6, future, completer);
        handler.onSuccess("ignored");
        assertTrue(completer.isDone());
        // Success completes the completer with null, whatever value arrives.
        assertNull(completer.get());
        // After a success, a plain failure throws, while a RequestCancelledException cancels the
        // future.
        assertThrows(IllegalStateException.class, () -> handler.onFailure(new IOException()));
        handler.onFailure(new RequestCancelledException("stop"));
        assertTrue(future.isCancelled());

        Completer failed = new Completer();
        // Without an earlier success, an IOException completes the completer instead of throwing.
        new MultiRoleHandler(6, new CancellableFuture(), failed).onFailure(new IOException());
        assertTrue(failed.isDone());
    }

    @Test
    public void surfaceSessionEndIsReported() {
        Surface surface = new Surface(new SurfaceTexture(0));
        List<SurfaceResult> results = new ArrayList<>();
        // The cast assumes that the consumer receives only SurfaceResult values.
        MultiRoleHandler handler = new MultiRoleHandler(7, surface, (ResultConsumer) r -> results.add((SurfaceResult) r));
        handler.onSuccess(null);
        handler.onFailure(new RequestCancelledException("stop"));
        assertThrows(IllegalStateException.class, () -> handler.onFailure(new IOException()));
        // Success reports code 0 and cancellation reports code 1 with the same surface; the later
        // IOException throws and adds no third result.
        assertEquals(2, results.size());
        assertEquals(0, results.get(0).code);
        assertEquals(1, results.get(1).code);
        assertSame(surface, results.get(1).surface);
    }

    @Test
    public void submittedCaptureRequestEnds() {
        List<CaptureFailure> failures = new ArrayList<>();
        // Failures reach the list through the chain of callback, session and owner.
        CaptureCallback callback = new CaptureCallback(new CaptureSession(new SessionOwner(f -> failures.add((CaptureFailure) f))));
        MultiHolder holder = new MultiHolder(9);
        CaptureRequestConfig config = new CaptureRequestConfig();
        // The holder's primary list carries the one request config and its secondary field carries
        // the submit state; the role-0 handler uses both when a request ends.
        holder.primary = new ArrayList<>(List.of(config));
        holder.secondary = new SubmitState();
        MultiRoleHandler handler = new MultiRoleHandler(0, callback, holder);

        handler.onSuccess(null);
        assertTrue(callback.request.finished);

        callback.request.finished = false;
        IOException cause = new IOException("lost");
        handler.onFailure(cause);
        // A plain exception is wrapped in a capture exception with code 2 and the original as
        // cause, and the id is -1 while the config has no CAPTURE_CONFIG_ID_KEY tag.
        assertEquals(-1, failures.get(0).id);
        assertEquals(2, failures.get(0).exception.code);
        assertSame(cause, failures.get(0).exception.getCause());
        assertTrue(callback.request.finished);

        config.tagBundle.tags.put("CAPTURE_CONFIG_ID_KEY", 42);
        CaptureException error = new CaptureException("failed", 1, null);
        handler.onFailure(error);
        // Once the tag is set to 42, the failure carries that id, and an existing CaptureException
        // is passed on unwrapped.
        assertEquals(42, failures.get(1).id);
        assertSame(error, failures.get(1).exception);

        ((SubmitState) holder.secondary).closed = true;
        callback.request.finished = false;
        // Once the submit state is closed, a failure neither reports anything nor finishes the
        // request.
        handler.onFailure(error);
        assertEquals(2, failures.size());
        assertFalse(callback.request.finished);
    }
}
