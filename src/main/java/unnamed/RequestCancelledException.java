/*
 * A CancellationException with a message, unchecked like its parent.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class RequestCancelledException extends CancellationException {
    public RequestCancelledException(String message) {
        super(message);
    }
}
