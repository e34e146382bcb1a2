/*
 * Serializes field values into a caller-supplied byte array in the protocol buffer wire format.
 * Each field writer first emits a tag, which is the field number shifted left three bits with the
 * wire type in the low bits, and then hands the value to a NoTag writer. All writes go through the
 * shared position field. Running past the array raises an IndexOutOfBoundsException, which is
 * rethrown as WriterOverflowException. The varint encoders also supply the length prefixes for the
 * string and nested-message writers.
 */
package ads.internal;

import java.io.IOException;
import java.util.logging.Level;

public final class BufferedByteWriter extends AbstractWriter {
    /**
     * Destination array, supplied by the caller and written in place.
     */
    public final byte[] buffer;
    /**
     * Index of the next byte to write; it starts at 0 and each writer moves it past the bytes it
     * stores.
     */
    public int position;
    /**
     * Upper bound checked against buffer.length in the constructor; it sizes the room handed to
     * Utf8Util and the ten-byte headroom check in writeUInt64NoTag, while the other writers detect
     * overflow from the array's own bounds.
     */
    public final int limit;

    /**
     * Writing always starts at index 0, and limit must lie between 0 and buffer.length inclusive.
     */
    public BufferedByteWriter(byte[] buffer, int limit) {
        super(null);
        int length = buffer.length;
        // OR-ing the two values gives a negative result exactly when either one is negative, so
        // limit < 0 and limit > length are caught in one test; e.g. length 10 and limit 12 give -2
        // | 12 < 0, which throws.
        if ((length - limit | limit) < 0) {
            throw new IllegalArgumentException(String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d", Integer.valueOf(length), 0, Integer.valueOf(limit)));
        }
        this.buffer = buffer;
        this.position = 0;
        this.limit = limit;
    }

    /**
     * position moves only after the copy succeeds, so a failed copy leaves it unchanged.
     */
    public final void writeRawBytes(byte[] value, int offset, int length) throws IOException {
        try {
            System.arraycopy(value, offset, this.buffer, this.position, length);
            this.position += length;
        } catch (IndexOutOfBoundsException e) {
            throw new WriterOverflowException(String.format("Pos: %d, limit: %d, len: %d", Integer.valueOf(this.position), Integer.valueOf(this.limit), Integer.valueOf(length)), e);
        }
    }

    /**
     * Writes a wire type 0 tag followed by a single byte 1 or 0; e.g. field 3 set to true writes
     * 0x18 0x01.
     */
    @Override // ads.internal.AbstractWriter
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        writeUInt32NoTag(fieldNumber << 3);
        writeRawByte(value ? (byte) 1 : 0);
    }

    /**
     * Writes the value as a length-delimited field (wire type 2): the tag, then the message's
     * encoded size, then the message's own bytes. The prefix is correct only if getEncodedSize
     * matches what encodeTo actually writes.
     */
    @Override // ads.internal.AbstractWriter
    public final void writeGroup(int fieldNumber, EncodableMessage value) throws IOException {
        writeUInt32NoTag(fieldNumber << 3 | 2);
        writeUInt32NoTag(value.getEncodedSize());
        value.encodeTo(this);
    }

    /**
     * Writes a wire type 5 tag followed by four little-endian bytes.
     */
    @Override // ads.internal.AbstractWriter
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        writeUInt32NoTag(fieldNumber << 3 | 5);
        writeFixed32NoTag(value);
    }

    @Override // ads.internal.AbstractWriter
    public final void writeFixed32NoTag(int value) throws IOException {
        try {
            byte[] buf = this.buffer;
            int curPos = this.position;
            this.position = curPos + 1;
            // Lowest byte first, so 0x12345678 is stored as 78 56 34 12.
            buf[curPos] = (byte) ((value) & 255);
            int curPos2 = this.position;
            this.position = curPos2 + 1;
            buf[curPos2] = (byte) ((value >> 8) & 255);
            int curPos3 = this.position;
            this.position = curPos3 + 1;
            buf[curPos3] = (byte) ((value >> 16) & 255);
            int curPos4 = this.position;
            this.position = curPos4 + 1;
            buf[curPos4] = (byte) ((value >> 24)& 255);
        } catch (IndexOutOfBoundsException e) {
            // position has already been advanced past the slot that failed, so the reported Pos is
            // one beyond it.
            Object[] formatArgs = new Object[3];
            formatArgs[0] = Integer.valueOf(this.position);
            formatArgs[1] = Integer.valueOf(this.limit);
            formatArgs[2] = 1;
            throw new WriterOverflowException(String.format("Pos: %d, limit: %d, len: %d", formatArgs), e);
        }
    }

    /**
     * Writes a wire type 1 tag followed by eight little-endian bytes.
     */
    @Override // ads.internal.AbstractWriter
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        writeUInt32NoTag(fieldNumber << 3 | 1);
        writeFixed64NoTag(value);
    }

    /**
     * Writes a wire type 2 tag, then a varint byte length, then the UTF-8 bytes.
     */
    @Override // ads.internal.AbstractWriter
    public final void writeString(int fieldNumber, String str) throws IOException {
        int position;
        writeUInt32NoTag(fieldNumber << 3 | 2);
        // Position just after the tag; the reserved length slot starts here, and the ill-formed
        // fallback rolls back to it.
        int oldPosition = this.position;
        try {
            // A UTF-16 char encodes to at most three UTF-8 bytes. If the varint for 3 × length is
            // as short as the one for length, the final byte count needs the same prefix width.
            // E.g. for 10 chars, 30 and 10 both take one byte; for 50 chars, 150 takes two but 50
            // takes one, so the else branch measures first.
            int maxEncodedSize = computeVarint32Size(str.length() * 3);
            int encodedSize = computeVarint32Size(str.length());
            if(encodedSize == maxEncodedSize){
                position = oldPosition + encodedSize;
                this.position = position;
                // Encodes after the reserved prefix slot with the remaining room limit - position;
                // the return value is used as the new end position.
                int encode = Utf8Util.encode(str, buffer, position, this.limit - this.position);
                // Steps back to fill in the prefix: bytes written = end - start - prefix width;
                // e.g. start 5, width 1 and end 18 give 12.
                this.position = oldPosition;
                writeUInt32NoTag((encode - oldPosition) - encodedSize);
                // Jumps past the string bytes once the prefix is in place.
                this.position = encode;
            } else {
                // The prefix width is not known in advance here, so the exact UTF-8 length is
                // computed first and the string is encoded straight after it.
                writeUInt32NoTag(Utf8Util.encodedLength(str));
                byte[] buf = this.buffer;
                int start = this.position;
                this.position = Utf8Util.encode(str, buf, start, this.limit - this.position);
            }
        } catch (IllFormedUtf16Exception e) {
            // Discards any partial prefix or string bytes but keeps the tag already written.
            this.position = oldPosition;
            logger.logp(Level.WARNING, "com.google.protobuf.CodedOutputStream", "inefficientWriteStringNoTag", "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", e);
            byte[] bytes = str.getBytes(TextEncodings.UTF_8);
            try {
                int length = bytes.length;
                writeUInt32NoTag(length);
                writeRawBytes(bytes, 0, length);
            } catch (IndexOutOfBoundsException e2) {
                throw new WriterOverflowException(e2);
            }
        } catch (IndexOutOfBoundsException e4) {
            throw new WriterOverflowException(e4);
        }
    }

    /**
     * Writes a wire type 0 tag followed by the value as an unsigned varint.
     */
    @Override // ads.internal.AbstractWriter
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        writeUInt32NoTag(fieldNumber << 3);
        writeUInt32NoTag(value);
    }

    /**
     * Unsigned base-128 varint: seven bits per byte, low group first, with the high bit set on
     * every byte but the last.
     */
    @Override // ads.internal.AbstractWriter
    public final void writeUInt32NoTag(int value) throws IOException {
        if (useUnsafe) {
            // The platform status is read here but its value is not used.
            int unused = PlatformCheck.status;
        }
        // Example: 300 writes 0xAC then 0x02. A negative int takes five bytes, because the
        // unsigned shift eventually clears the sign bits.
        while (true) {
            try {
                // No bits above the low seven remain, so this is the final byte and carries no
                // continuation bit.
                if ((value & -128) == 0) {
                    byte[] buf = this.buffer;
                    int curPos = this.position;
                    this.position = curPos + 1;
                    buf[curPos] = (byte) value;
                    return;
                }
                byte[] buf = this.buffer;
                int curPos2 = this.position;
                this.position = curPos2 + 1;
                buf[curPos2] = (byte) ((value & 127) | 128);
                // The unsigned shift lets negative values terminate instead of refilling with sign
                // bits.
                value >>>= 7;
            } catch (IndexOutOfBoundsException e) {
                Object[] formatArgs = new Object[3];
                formatArgs[0] = Integer.valueOf(this.position);
                formatArgs[1] = Integer.valueOf(this.limit);
                formatArgs[2] = 1;
                throw new WriterOverflowException(String.format("Pos: %d, limit: %d, len: %d", formatArgs), e);
            }
        }
    }

    /**
     * Writes a wire type 0 tag followed by the value as a 64-bit varint.
     */
    @Override // ads.internal.AbstractWriter
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        writeUInt32NoTag(fieldNumber << 3);
        writeUInt64NoTag(value);
    }

    /**
     * Eight bytes, lowest first, each taken from value shifted right in steps of 8.
     */
    @Override // ads.internal.AbstractWriter
    public final void writeFixed64NoTag(long value) throws IOException {
        try {
            byte[] buf = this.buffer;
            int curPos = this.position;
            this.position = curPos + 1;
            buf[curPos] = (byte) (((byte) value) & 255);
            int curPos2 = this.position;
            this.position = curPos2 + 1;
            buf[curPos2] = (byte) ((((int) (value >> 8)) & 255)  );
            int curPos3 = this.position;
            this.position = curPos3 + 1;
            buf[curPos3] = (byte) ((((int) (value >> 16)) & 255));
            int curPos4 = this.position;
            this.position = curPos4 + 1;
            buf[curPos4] = (byte) ((((int) (value >> 24)) & 255));
            int curPos5 = this.position;
            this.position = curPos5 + 1;
            buf[curPos5] = (byte) ((((int) (value >> 32))& 255));
            int curPos6 = this.position;
            this.position = curPos6 + 1;
            buf[curPos6] = (byte) (((int) (value >> 40) & 255));
            int curPos7 = this.position;
            this.position = curPos7 + 1;
            buf[curPos7] = (byte) ((((int) (value >> 48)) & 255));
            int curPos8 = this.position;
            this.position = curPos8 + 1;
            buf[curPos8] = (byte) ((((int) (value >> 56)) & 255));
        } catch (IndexOutOfBoundsException e) {
            Object[] formatArgs = new Object[3];
            formatArgs[0] = Integer.valueOf(this.position);
            formatArgs[1] = Integer.valueOf(this.limit);
            formatArgs[2] = 1;
            throw new WriterOverflowException(String.format("Pos: %d, limit: %d, len: %d", formatArgs), e);
        }
    }

    /**
     * Uses the same varint encoding as writeUInt32NoTag for 64-bit values, which need up to ten
     * bytes.
     */
    @Override // ads.internal.AbstractWriter
    public final void writeUInt64NoTag(long value) throws IOException {
        // The unchecked path runs only when at least ten bytes remain before limit. Because the
        // constructor keeps limit <= buffer.length, even the longest varint then stays inside the
        // array.
        if (!useUnsafe || this.limit - this.position < 10) {
            while (true) {
                try {
                    if ((value & -128) == 0) {
                        byte[] buf = this.buffer;
                        int curPos = this.position;
                        this.position = curPos + 1;
                        buf[curPos] = (byte) value;
                        return;
                    }
                    byte[] buf = this.buffer;
                    int curPos2 = this.position;
                    this.position = curPos2 + 1;
                    buf[curPos2] = (byte) ((((int) value) & 127) | 128);
                    value >>>= 7;
                } catch (IndexOutOfBoundsException e) {
                    Object[] formatArgs = new Object[3];
                    formatArgs[0] = Integer.valueOf(this.position);
                    formatArgs[1] = Integer.valueOf(this.limit);
                    formatArgs[2] = 1;
                    throw new WriterOverflowException(String.format("Pos: %d, limit: %d, len: %d", formatArgs), e);
                }
            }
        } else {
            // Writes through UnsafeMemory at the array's base offset plus the index, with no
            // bounds check and no overflow exception.
            while (true) {
                if ((value & -128) == 0) {
                    byte[] buf = this.buffer;
                    long curPos3 = (long) (this.position);
                    this.position = (int) (curPos3 + 1);
                    UnsafeMemory.accessor.putByte(buf, UnsafeMemory.byteArrayBaseOffset + curPos3, (byte) value);
                    return;
                }
                byte[] buf = this.buffer;
                long curPos4 = (long) (this.position);
                this.position = (int) (curPos4 + 1);
                UnsafeMemory.accessor.putByte(buf, UnsafeMemory.byteArrayBaseOffset + curPos4, (byte) ((((int) value) & 127) | 128));
                value >>>= 7;
            }
        }
    }

    @Override // ads.internal.AbstractWriter
    public final void writeRawByte(byte value) throws IOException {
        try {
            byte[] buf = this.buffer;
            int curPos = this.position;
            this.position = curPos + 1;
            buf[curPos] = value;
        } catch (IndexOutOfBoundsException e) {
            Object[] formatArgs = new Object[3];
            formatArgs[0] = Integer.valueOf(this.position);
            formatArgs[1] = Integer.valueOf(this.limit);
            formatArgs[2] = 1;
            throw new WriterOverflowException(String.format("Pos: %d, limit: %d, len: %d", formatArgs), e);
        }
    }

    /**
     * Writes a wire type 0 tag followed by the signed value as a varint.
     */
    @Override // ads.internal.AbstractWriter
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        writeUInt32NoTag(fieldNumber << 3);
        writeInt32NoTag(value);
    }

    @Override // ads.internal.AbstractWriter
    public final void writeInt32NoTag(int value) throws IOException {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            // Negative values are sign-extended to 64 bits, so any negative int takes ten bytes;
            // e.g. -1 writes nine 0xFF bytes and then 0x01.
            writeUInt64NoTag(value);
        }
    }

    /**
     * Tag = fieldNumber << 3 | wireType; e.g. field 2 with type 2 gives 0x12.
     */
    @Override // ads.internal.AbstractWriter
    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        writeUInt32NoTag(fieldNumber << 3 | wireType);
    }
}
