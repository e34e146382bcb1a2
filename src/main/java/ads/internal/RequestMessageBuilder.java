/*
 * A MessageBuilder for RequestMessage whose instance starts from RequestMessage's default
 * instance.
 */
package ads.internal;

public final class RequestMessageBuilder extends MessageBuilder<RequestMessage, RequestMessageBuilder> {
    public RequestMessageBuilder() {
        super(RequestMessage.getDefaultInstance());
    }
}
