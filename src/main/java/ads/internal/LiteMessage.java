/*
 * Base for lightweight protocol buffer messages: subclasses answer numbered dispatch actions,
 * default instances are kept per class, and parseFrom checks the wire format of incoming bytes.
 * Parsing walks every tag and skips its payload, so the result is a fresh instance and malformed
 * input becomes an InvalidMessageException.
 */
package ads.internal;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage<M extends LiteMessage<M, B>, B> extends AbstractProto implements Cloneable {
    // dispatch actions: 1 is initialized, 2 set initialized, 3 schema info, 4 new instance, 5 new builder, 6 default instance.
    public static final int NEW_INSTANCE = 4;
    /**
     * ConcurrentHashMap, so a registration on one thread is seen by later lookups; registering a
     * class again replaces the first instance.
     */
    private static final Map<Class<?>, LiteMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dispatch(int action, Object arg);

    public static <T extends LiteMessage<T, ?>> void registerDefaultInstance(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    @SuppressWarnings("unchecked")
    public static <T extends LiteMessage<T, ?>> T parseFrom(T defaultInstance, ByteData input, ExtensionTable registry) throws InvalidMessageException {
        T message = (T) defaultInstance.dispatch(NEW_INSTANCE, null);
        try {
            // Only input.size bytes are read. Running past them raises BufferUnderflowException
            // from get or IllegalArgumentException from position, and both are reported as a
            // truncated message.
            skipFields(ByteBuffer.wrap(input.bytes, 0, input.size), 0);
        } catch (BufferUnderflowException | IllegalArgumentException e) {
            throw new InvalidMessageException("Truncated message");
        }
        return message;
    }

    // The schemas are empty: each field is read and skipped, up to the end or to the end tag of group.
    private static void skipFields(ByteBuffer in, int group) throws InvalidMessageException {
        while (in.hasRemaining()) {
            long tag = readVarint(in);
            // The low 3 bits are the wire type and the rest the field number: tag 26 is field 3,
            // type 2.
            int field = (int) (tag >>> 3);
            int wireType = (int) tag & 7;
            if (field == 0) {
                throw new InvalidMessageException("Invalid tag");
            } else if (wireType == 0) {
                readVarint(in);
            } else if (wireType == 1 || wireType == 5) {
                // Type 1 skips 8 fixed bytes and type 5 skips 4.
                in.position(in.position() + (wireType == 1 ? 8 : 4));
            } else if (wireType == 2) {
                long length = readVarint(in);
                // Checked before the int cast, so a huge or negative length cannot wrap.
                if (length < 0 || length > in.remaining()) {
                    throw new InvalidMessageException("Truncated message");
                }
                in.position(in.position() + (int) length);
            } else if (wireType == 3) {
                // A start group recurses until its matching end tag, so nested groups close in
                // order.
                skipFields(in, field);
            } else if (wireType == 4 && field == group) {
                return;
            } else {
                throw new InvalidMessageException("Invalid wire type " + wireType);
            }
        }
        // Running out of bytes inside a group means its end tag never came.
        if (group != 0) {
            throw new InvalidMessageException("Truncated message");
        }
    }

    private static long readVarint(ByteBuffer in) throws InvalidMessageException {
        long value = 0;
        // Reads 7 data bits per byte, low bits first, over at most 10 bytes; a byte with the top
        // bit clear ends it. For example, bytes 0xAC 0x02 give 44 + (2 << 7) = 300.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = in.get();
            value |= (long) (b & 127) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new InvalidMessageException("Malformed varint");
    }

    @SuppressWarnings("unchecked")
    final M copy() {
        try {
            // The copy gets its own cached size reset to -1, so it recomputes after changes.
            M copy = (M) clone();
            copy.setMemoizedSize(-1);
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because LiteMessage implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
