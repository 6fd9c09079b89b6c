package unnamed;

import java.util.concurrent.CancellationException;

/** A request was cancelled before it gave a result. */
public class RequestCancelledException extends CancellationException {
    public RequestCancelledException(String message) {
        super(message);
    }
}
