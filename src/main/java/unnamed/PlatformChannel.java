package unnamed;

/** A named method channel on a messenger: decodes calls, hands them on, and encodes the answers. */
public class PlatformChannel {
    public final MessengerHost messenger;
    public final String name;
    public final ChannelSupport.JsonMethodCodec codec;
    private ChannelCallHandler handler;

    public PlatformChannel(MessengerHost messenger, String name, ChannelSupport.JsonMethodCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setHandler(ChannelCallHandler handler) {
        this.handler = handler;
        // The channel is registered only while a handler is set; null unregisters it.
        messenger.setMessageHandler(name, handler == null ? null : this);
    }

    /** Takes one message of this channel; reply gets the encoded answer, or null when nothing answers. */
    public void onMessage(byte[] message, ResultConsumer reply) {
        // Malformed JSON throws IllegalArgumentException before any reply is sent.
        MethodCall call = codec.decodeMethodCall(message);
        // A false return means not implemented, which is answered with null.
        if (!handler.onMethodCall(call, result -> reply.accept(codec.encodeSuccessEnvelope(result)))) {
            reply.accept(null);
        }
    }
}
