package unnamed;

/** The embedding engine's messenger: it delivers each message of a channel to that channel's handler. */
public interface MessengerHost {
    /** Registers the handler for messages on the channel; null removes it. */
    void setMessageHandler(String channel, PlatformChannel handler);
}
