package unnamed;

import java.util.concurrent.CompletableFuture;

/** A future that its producer can cancel. */
public class CancellableFuture extends CompletableFuture<Object> {
}
