/*
 * Encodes strings as UTF-8 after rejecting unpaired surrogates. encode and encodedLength both
 * build on toBytes.
 */
package ads.internal;

public final class Utf8Util {
    // Gives the end position in buffer.
    public static int encode(String str, byte[] buffer, int offset, int length) {
        byte[] bytes = toBytes(str);
        // The size check runs before arraycopy, so a short length leaves buffer untouched; for
        // example, "é" needs 2 bytes, and a length of 1 throws.
        if (bytes.length > length) {
            throw new IndexOutOfBoundsException("Needs " + bytes.length + " bytes, has " + length);
        }
        System.arraycopy(bytes, 0, buffer, offset, bytes.length);
        return offset + bytes.length;
    }

    public static int encodedLength(String str) {
        return toBytes(str).length;
    }

    private static byte[] toBytes(String str) {
        // String.getBytes silently replaces a lone surrogate with a replacement byte, so this scan
        // is what turns such input into IllFormedUtf16Exception.
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (Character.isHighSurrogate(c) && i + 1 < str.length() && Character.isLowSurrogate(str.charAt(i + 1))) {
                // Skips the low half of a valid pair so it is not checked again as a lone
                // surrogate.
                i++;
            } else if (Character.isSurrogate(c)) {
                throw new IllFormedUtf16Exception(i);
            }
        }
        return str.getBytes(TextEncodings.UTF_8);
    }
}
