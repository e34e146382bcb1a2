/*
 * Static byte helpers: XOR of whole arrays or array ranges into a new array, XOR across
 * ByteBuffers, and concatenation that checks the total length. There is also a debug-log helper
 * gated by a flag and a list helper that skips empty strings. xorArrays delegates to xorRange with
 * both offsets at zero.
 */
package ads.internal;

import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class BytesUtil implements ModuleProvider, SharedHelper {
    public static final IndexedFunction LENGTH_ONE_FACTORY = new IndexedFunction(1);
    public static final BytesUtil INSTANCE = new BytesUtil();
    public static final BytesUtil DEFAULT_INSTANCE = new BytesUtil();

    public BytesUtil() {

    }

    /**
     * Both arrays must be the same length: lengths 4 and 4 give a new 4-byte array of pairwise
     * XORs, while lengths 4 and 5 throw.
     */
    public static final byte[] xorArrays(byte[] x, byte[] y) {
        int length = x.length;
        if (length != y.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        } else {
            return xorRange(x, 0, y, 0, length);
        }
    }

    public static void logDebug(String message) {
        Boolean enabled = DebugFlags.verboseLogging.value();
        if(enabled) {
            AdLogger.debug(message);
        }
    }

    public static final byte[] xorRange(byte[] x, int xOffset, byte[] y, int yOffset, int length) {
        // The bound is checked as array length minus count against the offset. For example,
        // x.length 10 with length 4 allows an xOffset of up to 6.
        if (x.length - length < xOffset || y.length - length < yOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        } else {
            // The result goes into a fresh array, and neither input is modified.
            byte[] xor = new byte[length];

            for(int i = 0; i < length; ++i) {
                xor[i] = (byte)(x[i + xOffset] ^ y[i + yOffset]);
            }

            return xor;
        }
    }

    /**
     * Makes two passes: the first sums the part lengths and throws GeneralSecurityException if the
     * total would pass Integer.MAX_VALUE; the second copies each part in order. With no arguments
     * it returns an empty array.
     */
    public static byte[] concatBytes(byte[]... arrays) throws GeneralSecurityException {
        String limitMessage = "exceeded size limit";
        int len = 0;
        byte[][] parts = arrays;
        int outputLength;
        int j;
        byte[] part;

        // The loop update sets len to outputLength, the running total after this part.
        for(int i = 0; i < parts.length; len = outputLength) {
            part = parts[i];
            ++i;
            outputLength = part.length;
            j = Integer.MAX_VALUE;
            // Comparing len with MAX_VALUE minus the part length detects overflow without
            // computing a sum that would wrap negative.
            if (len > j - outputLength) {
                throw new GeneralSecurityException(limitMessage);
            }

            outputLength += len;
        }

        byte[] output = new byte[len];
        int lengthSoFar = 0;
        parts = arrays;

        // lengthSoFar moves to the end of the part just copied, so the parts sit back to back. For
        // example, parts of 2 and 3 bytes are copied to offsets 0 and 2.
        for(j = 0; j < parts.length; lengthSoFar = outputLength) {
            part = parts[j];
            ++j;
            outputLength = part.length;
            System.arraycopy(part, 0, output, lengthSoFar, outputLength);
            outputLength += lengthSoFar;
        }
        return output;
    }

    public static final void xorBuffers(ByteBuffer output, ByteBuffer xBuffer, ByteBuffer yBuffer, int count) {
        // All three buffers need at least count bytes remaining; each get and put advances that
        // buffer's position, so every buffer moves forward by count.
        if (count >= 0 && xBuffer.remaining() >= count && yBuffer.remaining() >= count && output.remaining() >= count) {
            for(int i = 0; i < count; ++i) {
                byte xx = xBuffer.get();
                byte yy = yBuffer.get();
                output.put((byte) (xx ^ yy));
            }

        } else {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
    }

    /**
     * Adds the value only when it is neither null nor empty, since TextUtils.isEmpty covers both
     * cases.
     */
    public static void addIfNotEmpty(List list, ValueSource str) {
        String value = (String)str.value();
        if (!TextUtils.isEmpty(value)) {
            list.add(value);
        }

    }

    public BytesUtil(int id) {

    }

    @Override
    public ModuleInfo getModule() {
        return null;
    }
}
