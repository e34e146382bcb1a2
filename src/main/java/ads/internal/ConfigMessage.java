/*
 * A message type with three int fields whose dispatch answers numbered requests from LiteMessage.
 * Request 1 returns byte 1, 3 returns schema info built around the shared default instance, 4 a
 * fresh empty message, 5 a new builder and 6 the default instance itself; 2 and any other number
 * return null.
 */
package ads.internal;

public final class ConfigMessage extends LiteMessage<ConfigMessage, ConfigMessageBuilder> implements MessageContract {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int count;
    private int flags;
    private int limit;

    @Override // ads.internal.LiteMessage
    public final Object dispatch(int action, Object o) {
        switch (action - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        // Runs at class initialization, so the single default instance is registered with
        // LiteMessage before getDefaultInstance can return it.
        LiteMessage.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

}
