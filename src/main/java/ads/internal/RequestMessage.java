/*
 * Protobuf-lite message with no fields. Its single default instance is created and registered in
 * the static initializer. dispatch answers the runtime's numbered requests with an initialization
 * status, schema info, a new instance, a builder or the default instance. Parsing delegates to
 * LiteMessage.parseFrom with the default instance as the prototype.
 */
package ads.internal;

public final class RequestMessage extends LiteMessage<RequestMessage, RequestMessageBuilder> implements MessageContract {
    private static final RequestMessage DEFAULT_INSTANCE;

    private int bitField0;

    static {
        RequestMessage requestMessage = new RequestMessage();
        DEFAULT_INSTANCE = requestMessage;
        LiteMessage.registerDefaultInstance(RequestMessage.class, requestMessage);
    }

    @Override
    public final Object dispatch(int action, Object o) {
        // Actions are numbered from 1, so action 1 maps to case 0; any action outside 1 to 6
        // returns null.
        switch (action - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new RequestMessage();
            case 4:
                return new RequestMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static RequestMessage getPrototype() {
        return DEFAULT_INSTANCE;
    }

    public static RequestMessage parseMessage(ByteData input, ExtensionTable registry) throws InvalidMessageException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static RequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
