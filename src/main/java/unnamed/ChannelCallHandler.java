package unnamed;

/** Handles the calls of a channel for its owner; index 15 serves the text input channel. */
public final class ChannelCallHandler {
    public final Object owner;
    public final int index;

    public ChannelCallHandler(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /**
     * Passes the call and the consumer of its answer to the method handler in the owner's
     * secondary; false, for not implemented, while none is set.
     */
    public boolean onMethodCall(MethodCall call, ResultConsumer answer) {
        // Throws ClassCastException when owner is not a MultiRoleHandler, or its secondary is set
        // but is not a Consumer.
        Consumer methodHandler = (Consumer) ((MultiRoleHandler) owner).secondary;
        if (methodHandler == null) {
            return false;
        }
        // The answer consumer is passed on; the method handler decides when to reply.
        methodHandler.accept(call, answer);
        return true;
    }
}
