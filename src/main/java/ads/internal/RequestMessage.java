package ads.internal;

public final class RequestMessage extends LiteMessage<RequestMessage, Defaults> implements MessageContract {
    private static final RequestMessage DEFAULT_INSTANCE;

    private int bitField0;

    static {
        RequestMessage requestMessage = new RequestMessage();
        DEFAULT_INSTANCE = requestMessage;
        LiteMessage.registerDefaultInstance(RequestMessage.class, requestMessage);
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RequestMessage();
            case 4:
                return new Defaults();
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
