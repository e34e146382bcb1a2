/*
 * Maps typed protobuf field writes onto an AbstractWriter. Floats and doubles go out as their raw
 * bit patterns in fixed-width fields, and the sint types are ZigZag-encoded before varint writing.
 * Nested messages are written either as groups between start and end tags or as length-delimited
 * fields. The constructor links the output back to this writer, and the nested writes use that
 * link when the schema serializes the inner message.
 */
package ads.internal;

import java.io.IOException;

public final class ProtoWriter {

    public final AbstractWriter output;

    public ProtoWriter(AbstractWriter output) {
        this.output = output;
        // writeGroup and writeMessage reach this writer again through out.writer.
        output.writer = this;
    }

    public final void writeFloat(int fieldNumber, float value) throws IOException {
        // The raw bit pattern is written unchanged; for example, 1.0f goes out as 0x3F800000.
        this.output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        this.output.writeFixed64(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteData value) throws IOException {
        this.output.writeBytes(fieldNumber, value);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        this.output.writeFixed32(fieldNumber, value);
    }

    public final void writeDouble(int fieldNumber, double value) throws IOException {
        this.output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeGroup(int fieldNumber, Object value, MessageSchema schema) throws IOException {
        AbstractWriter out = this.output;
        ProtoMessage message = (ProtoMessage)value;
        // Wire types 3 and 4 are start-group and end-group; the inner fields go between them with
        // no length prefix.
        out.writeTag(fieldNumber, 3);
        schema.writeTo(message, out.writer);
        out.writeTag(fieldNumber, 4);
    }

    public final void writeMessage(int fieldNumber, Object value, MessageSchema schema) throws IOException {
        AbstractWriter out = this.output;
        ProtoMessage message = (ProtoMessage)value;
        BufferedByteWriter arrayOut = (BufferedByteWriter)out;
        // The tag is the field number shifted left 3 and ORed with wire type 2 (length-delimited);
        // field 5 gives 42.
        arrayOut.writeUInt32NoTag(fieldNumber << 3 | 2);
        AbstractProto proto = (AbstractProto)message;

        // The size is computed once and cached on the message.
        int size = proto.getMemoizedSize();
        // A cached size of -1 means the size has not been computed yet, so it is computed and
        // stored here.
        if(size == -1) {
            size = schema.getSerializedSize(proto);
            proto.setMemoizedSize(size);
        }

        // This length prefix must equal the number of bytes that schema.writeTo then emits.
        arrayOut.writeUInt32NoTag(size);
        schema.writeTo(message, arrayOut.writer);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        this.output.writeInt32(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        this.output.writeFixed64(fieldNumber, value);
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        this.output.writeUInt32(fieldNumber, value);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        this.output.writeBool(fieldNumber, value);
    }

    /**
     * Java precedence makes this (value + value) ^ (value >> 31): -1 gives -2 ^ -1 = 1, 1 gives 2
     * ^ 0 = 2, and -2 gives -4 ^ -1 = 3, so small magnitudes become small varints.
     */
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        // ZigZag encoding
        value = value + value ^ value >> 31;
        this.output.writeUInt32(fieldNumber, value);
    }

    public final void writeFixed32Value(int fieldNumber, int value) throws IOException {
        this.output.writeFixed32(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        // int64 goes out as the unsigned varint of its two's-complement value, so a negative value
        // takes the full 10 bytes.
        this.output.writeUInt64(fieldNumber, value);
    }

    /**
     * This is the 64-bit form of the same mapping; for example, -3 gives -6 ^ -1 = 5.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        // ZigZag encoding
        value = value + value ^ value >> 63;
        this.output.writeUInt64(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        this.output.writeUInt64(fieldNumber, value);
    }

    public final void writeEnum(int fieldNumber, int value) throws IOException {
        // Enums are written as their int32 numbers.
        this.output.writeInt32(fieldNumber, value);
    }
}
