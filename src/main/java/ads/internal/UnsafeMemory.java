/*
 * Looks up sun.misc.Unsafe once, at class load, and derives the byte array base offset from it.
 */
package ads.internal;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeMemory {
    public static final Unsafe accessor = findUnsafe();
    /**
     * -1 marks the case where no accessor was found, so callers can test the offset alone.
     */
    public static final long byteArrayBaseOffset = accessor == null ? -1 : accessor.arrayBaseOffset(byte[].class);

    private static Unsafe findUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
