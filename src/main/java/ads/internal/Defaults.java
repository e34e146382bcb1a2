package ads.internal;

public final class Defaults extends MessageBuilder<RequestMessage, Defaults> {
    public Defaults() {
        super(RequestMessage.getDefaultInstance());
    }
}
