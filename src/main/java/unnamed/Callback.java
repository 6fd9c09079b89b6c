package unnamed;

/** Told how awaited work ended: exactly one of the two methods is called. */
public interface Callback {
    void onSuccess(Object result);

    /**
     * Receives the exception that ended the work instead of a result.
     */
    void onFailure(Throwable e);
}
