package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * The value is set once; later set calls leave it unchanged.
 */
public class Completer extends CompletableFuture<Object> {
    /** True when this call completed the future, false when it was already complete. */
    public boolean set(Object value) {
        return complete(value);
    }
}
