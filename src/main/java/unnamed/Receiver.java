package unnamed;

/** Told when a settings config generation has been answered and leaves its queue. */
public interface Receiver {
    /**
     * Gets the answer as a plain Object; implementers cast it.
     */
    void onConfigGenerationRemoved(Object reply);
}
