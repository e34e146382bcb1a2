/*
 * Holds one payload and interprets it according to the call. accept forwards response body content
 * (kind 1) or request content (any other kind) to a ContentListener, and toSource wraps the
 * payload as a byte-array source. The payload's runtime type must match the call made, or the
 * casts throw ClassCastException.
 */
package ads.internal;

public final class Notifier implements ObjectConsumer, PayloadSourceFactory {
    public final int kind;
    public final Object payload;

    public Notifier(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // ads.internal.ObjectConsumer
    public final void accept(Object obj) {
        switch(kind) {
            case 1:
                ((ContentListener) obj).onResponseContent(((ResponseEnvelope) payload).body.content);
                return;
            default:
                ((ContentListener) obj).onRequestContent(((RequestEnvelope) payload).content);
                return;
        }
    }

    @Override // ads.internal.PayloadSourceFactory
    public final PayloadSource toSource() {
        byte[] bytes = (byte[]) payload;
        return new ByteArrayPayloadSource(bytes);
    }
}
