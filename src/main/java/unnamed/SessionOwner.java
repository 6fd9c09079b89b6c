package unnamed;

/** Owns capture sessions and takes their capture failures. */
public class SessionOwner {
    public final ResultConsumer errorListener;

    public SessionOwner(ResultConsumer errorListener) {
        this.errorListener = errorListener;
    }
}
