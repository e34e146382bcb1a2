package ads.internal;

public final class ConfigMessage2 extends MessageBuilder<ConfigProto, ConfigMessage2> {

    public ConfigMessage2() {
        super(ConfigProto.getDefaultInstance());
    }

    public ConfigMessage2(BuilderTag extensionRegistry) {
        super(ConfigProto.getDefaultInstance());
    }
}
