/*
 * A PayloadSource backed by the byte array given at construction, held as is.
 */
package ads.internal;

public final class ByteArrayPayloadSource implements PayloadSource {
    public final byte[] bytes;

    public ByteArrayPayloadSource(byte[] bytes) {
        this.bytes = bytes;
    }
}
