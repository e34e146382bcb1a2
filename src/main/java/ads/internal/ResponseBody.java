/*
 * Holds one response content string in a final field, as given.
 */
package ads.internal;

public final class ResponseBody {
    public final String content;

    public ResponseBody(String content) {
        this.content = content;
    }
}
