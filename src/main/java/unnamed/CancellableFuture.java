/*
 * A CompletableFuture of Object with nothing added; completion and cancellation come from the
 * parent class.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public class CancellableFuture extends CompletableFuture<Object> {
}
