/*
 * Pairs a byte array with a size; writers and parsers use only the first size bytes.
 */
package ads.internal;

public final class ByteData {
    public final byte[] bytes;
    public final int size;

    public ByteData(byte[] bytes, int size) {
        this.bytes = bytes;
        this.size = size;
    }
}
