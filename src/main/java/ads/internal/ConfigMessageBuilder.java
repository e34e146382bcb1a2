/*
 * Builds ConfigMessage values starting from the default instance; the constructor that takes a
 * BuilderTag ignores it.
 */
package ads.internal;

public final class ConfigMessageBuilder extends MessageBuilder<ConfigMessage, ConfigMessageBuilder> {

    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigMessageBuilder(BuilderTag extensionRegistry) {
        super(ConfigMessage.getDefaultInstance());
    }
}
