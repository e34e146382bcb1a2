package ads.internal;

public final class ConfigMessage2 extends MessageBuilder<ConfigMessage, ConfigMessage2> {

    public ConfigMessage2() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigMessage2(BuilderTag extensionRegistry) {
        super(ConfigMessage.getDefaultInstance());
    }
}
