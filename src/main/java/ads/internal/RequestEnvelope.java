/*
 * Wraps one content string in a final field, stored as given.
 */
package ads.internal;

public final class RequestEnvelope {
    public final String content;

    public RequestEnvelope(String content) {
        this.content = content;
    }
}
