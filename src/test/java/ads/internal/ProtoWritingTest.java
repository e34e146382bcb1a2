/*
 * Checks that BufferedByteWriter and ProtoWriter emit byte-exact protobuf wire format, compared as
 * hex. It also checks that the writer refuses writes past its limit and that a nested message's
 * size is computed once. Two lite message types must dispatch, build and reject malformed input.
 * Every write test shares the instance's 200-byte writer, and written() shows only the bytes
 * before its position.
 */
package ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.util.Arrays;
import java.util.HexFormat;

import org.junit.Test;

public class ProtoWritingTest {
    private final BufferedByteWriter writer = new BufferedByteWriter(new byte[200], 200);

    private String written() {
        return HexFormat.of().formatHex(Arrays.copyOf(this.writer.buffer, this.writer.position));
    }

    @Test
    public void bufferedWriterEncodesEachKind() throws IOException {
        // Tag 0x08 is field 1 as a varint. 300 splits into low seven bits 0x2c, sent as 0xac with
        // the continuation bit, then 0x02.
        writer.writeUInt32(1, 300);
        // A negative int32 is sign-extended to 64 bits, so it takes ten bytes after tag 0x10.
        writer.writeInt32(2, -1);
        writer.writeFixed32(3, 0x01020304);
        writer.writeFixed64(4, 0x0102030405060708L);
        writer.writeBool(5, true);
        // Framed as field 6, wire type 2, with length 2 matching getEncodedSize, then the body 08
        // 00.
        writer.writeGroup(6, new EncodableMessage() {
            public int getEncodedSize() {
                return 2;
            }

            public void encodeTo(AbstractWriter out) throws IOException {
                out.writeBool(1, false);
            }
        });
        assertEquals("08ac02" + "10ffffffffffffffffff01" + "1d04030201" + "210807060504030201" + "2801" + "32020800", written());

        // 60 two-byte characters plus a four-byte emoji make 124 bytes, which still fits one
        // length byte, 0x7c.
        String longText = "\u00e9".repeat(60) + "\ud83d\ude00";
        writer.position = 0;
        writer.writeString(1, "h\u00e9\ud83d\ude00");
        writer.writeString(2, longText);
        // The lone surrogate is written as '?', 0x3f, so the field body is three bytes.
        writer.writeString(3, "a\ud800b");
        String longBytes = "c3a9".repeat(60) + "f09f9880";
        assertEquals("0a07" + "68c3a9f09f9880" + "127c" + longBytes + "1a03613f62", written());
    }

    @Test
    public void bufferedWriterRefusesOverflowAndBadLimit() {
        // Each of these needs more than 4 bytes: 9 for the fixed64 field, 6 for the string and 11
        // for the sign-extended int.
        assertThrows(WriterOverflowException.class, () -> new BufferedByteWriter(new byte[4], 4).writeFixed64(1, 1L));
        assertThrows(WriterOverflowException.class, () -> new BufferedByteWriter(new byte[4], 4).writeString(1, "four"));
        assertThrows(WriterOverflowException.class, () -> new BufferedByteWriter(new byte[4], 4).writeInt32(1, -1));
        // A limit larger than the array is rejected up front.
        assertThrows(IllegalArgumentException.class, () -> new BufferedByteWriter(new byte[4], 5));
    }

    @Test
    public void protoWriterWritesEachFieldKind() throws IOException {
        ProtoWriter proto = new ProtoWriter(writer);
        proto.writeSFixed32(1, -2);
        proto.writeFixed32Value(2, 1);
        proto.writeUInt32(3, 300);
        proto.writeEnum(4, -1);
        proto.writeInt32(5, -1);
        proto.writeSFixed64(6, -2);
        proto.writeInt64(7, 300);
        proto.writeFloat(8, 1f);
        proto.writeDouble(9, 1d);
        proto.writeBool(10, true);
        // Zigzag maps -1 to 1 here and -2 to 3 on the next line.
        proto.writeSInt32(11, -1);
        proto.writeSInt64(12, -2);
        // ByteData's length of 2 limits the field to the first two of the three bytes.
        proto.writeBytes(13, new ByteData(new byte[] {1, 2, 3}, 2));
        proto.writeFixed64(14, 1);
        proto.writeUInt64(15, 300);
        assertEquals("0dfeffffff" + "1501000000" + "18ac02" + "20ffffffffffffffffff01" + "28ffffffffffffffffff01"
                + "31feffffffffffffff" + "38ac02" + "450000803f" + "49000000000000f03f" + "5001" + "5801" + "6003"
                + "6a020102" + "710100000000000000" + "78ac02", written());
    }

    @Test
    public void protoWriterWritesMessagesAndCachesTheirSize() throws IOException {
        ProtoWriter proto = new ProtoWriter(writer);
        int[] sizings = {0};
        MessageSchema schema = new MessageSchema() {
            public void writeTo(ProtoMessage message, ProtoWriter out) throws IOException {
                out.writeBool(1, true);
            }

            public int getSerializedSize(ProtoMessage message) {
                sizings[0]++;
                return 2;
            }
        };
        AbstractProto message = new AbstractProto() { };
        proto.writeMessage(1, message, schema);
        proto.writeMessage(2, message, schema);
        proto.writeGroup(3, message, schema);
        assertEquals("0a020801" + "12020801" + "1b0801" + "1c", written());
        // Three writes cause only one sizing: the size from the first writeMessage is reused by
        // the second. The group is framed by start tag 0x1b and end tag 0x1c and carries no
        // length.
        assertEquals(1, sizings[0]);
    }

    @Test
    public void messagesDispatchAndBuild() throws IOException {
        for (LiteMessage<?, ?> message : new LiteMessage<?, ?>[] {ConfigMessage.getDefaultInstance(), RequestMessage.getDefaultInstance()}) {
            assertSame(message, message.dispatch(6, null));
            assertNotSame(message, message.dispatch(4, null));
            assertNotSame(message, ((MessageBuilder<?, ?>) message.dispatch(5, null)).build());
        }

        byte[] valid = HexFormat.of().parseHex("08ffffffffffffffffff01" + "12027478" + "1d07000000" + "23080124");
        assertNotSame(RequestMessage.getDefaultInstance(), RequestMessage.parseMessage(new ByteData(valid, valid.length), new ExtensionTable()));
        // Each input is cut short or malformed: a length of 5 with only one byte, a fixed32 with
        // one byte, a varint left open, a group never closed, an end tag with no start, wire type
        // 7, and field number 0.
        for (String hex : new String[] {"0a0501", "0d01", "0880", "23", "24", "0f", "00"}) {
            byte[] bad = HexFormat.of().parseHex(hex);
            assertThrows(InvalidMessageException.class, () -> RequestMessage.parseMessage(new ByteData(bad, bad.length), null));
        }
    }
}
