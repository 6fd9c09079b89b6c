/*
 * Holds one ResultConsumer under the name errorListener, fixed at construction.
 */
package unnamed;

public class SessionOwner {
    public final ResultConsumer errorListener;

    public SessionOwner(ResultConsumer errorListener) {
        this.errorListener = errorListener;
    }
}
