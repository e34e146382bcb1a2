/*
 * Stores a name and value pair as two final strings, exactly as given.
 */
package ads.internal;

public final class ResponseHeader {
    public final String name;
    public final String value;

    public ResponseHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
