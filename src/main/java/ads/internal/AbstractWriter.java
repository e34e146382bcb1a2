/*
 * Base for writers of protocol buffer wire data. Subclasses supply the tag, varint, fixed-width
 * and raw byte primitives; this class builds length-delimited fields from them and sizes varints.
 */
package ads.internal;

import java.io.IOException;
import java.util.logging.Logger;

public abstract class AbstractWriter {
    /**
     * Evaluated once when the class loads: true only if UnsafeMemory.accessor was non-null at that
     * moment.
     */
    public static final boolean useUnsafe = UnsafeMemory.accessor != null;
    public static final Logger logger = Logger.getLogger(AbstractWriter.class.getName());
    public ProtoWriter writer;

    public AbstractWriter(ProtoWriter writer) {
        this.writer = writer;
    }

    /**
     * Counts 7-bit groups and treats value as unsigned. For 300, bits lie above the low 7, so it
     * shifts to 2 and the result is 2 bytes. A value of 0 gives 1, and any negative value gives 5.
     */
    public static int computeVarint32Size(int value) {
        int size = 1;
        while ((value & -128) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /**
     * Uses wire type 2 and writes the tag, then size as a varint, then the raw bytes. Only the
     * first size bytes of the array go out, so the backing array may be longer.
     */
    public final void writeBytes(int fieldNumber, ByteData value) throws IOException {
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(value.size);
        writeRawBytes(value.bytes, 0, value.size);
    }

    public abstract void writeRawBytes(byte[] value, int offset, int length) throws IOException;

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeGroup(int fieldNumber, EncodableMessage value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeString(int fieldNumber, String str) throws IOException;

    public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeUInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;
}
