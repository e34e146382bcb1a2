package ads.internal;

public final class Defaults extends MessageBuilder<DefaultsMessage, Defaults> {
    public Defaults() {
        super(DefaultsMessage.getDefaultInstance());
    }
}
