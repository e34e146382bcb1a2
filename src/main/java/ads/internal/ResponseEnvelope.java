/*
 * Wraps one ResponseBody, kept as the same reference that was passed to the constructor.
 */
package ads.internal;

public final class ResponseEnvelope {
    public final ResponseBody body;

    public ResponseEnvelope(ResponseBody body) {
        this.body = body;
    }
}
