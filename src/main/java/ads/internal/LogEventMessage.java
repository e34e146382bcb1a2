/*
 * A log record of package name, timestamp, message, stack trace and exception class, encoded by
 * hand as fields 1 to 5. The setters are static and change the message in place. dispatch answers
 * only NEW_INSTANCE and returns null for every other action.
 */
package ads.internal;

import java.io.IOException;
import java.util.Arrays;

public final class LogEventMessage extends LiteMessage<LogEventMessage, MessageBuilder<LogEventMessage, ?>> {
    private static final LogEventMessage DEFAULT_INSTANCE = new LogEventMessage();
    private String packageName = "";
    private long timestamp;
    private String message = "";
    private String stackTrace = "";
    private String exceptionClass = "";

    @Override
    public final Object dispatch(int action, Object arg) {
        return action == NEW_INSTANCE ? new LogEventMessage() : null;
    }

    public static MessageBuilder<LogEventMessage, ?> newBuilder() {
        // Each builder starts from the shared default instance.
        return new MessageBuilder<>(DEFAULT_INSTANCE);
    }

    public static void setPackageName(LogEventMessage message, String value) {
        message.packageName = value;
    }

    public static void setTimestamp(LogEventMessage message, long value) {
        message.timestamp = value;
    }

    public static void setMessage(LogEventMessage message, String value) {
        message.message = value;
    }

    public static void setStackTrace(LogEventMessage message, String value) {
        message.stackTrace = value;
    }

    public static void setExceptionClass(LogEventMessage message, String value) {
        message.exceptionClass = value;
    }

    public final byte[] toBytes() throws IOException {
        // At most 3 bytes a char, with a 1-byte tag and a 5-byte length a string; 11 bytes for the timestamp.
        int maxSize = 35 + 3 * (this.packageName.length() + this.message.length() + this.stackTrace.length() + this.exceptionClass.length());
        BufferedByteWriter writer = new BufferedByteWriter(new byte[maxSize], maxSize);
        writeString(writer, 1, this.packageName);
        // A zero timestamp is left out, as are empty strings, so an all-default message encodes to
        // no bytes.
        if (this.timestamp != 0) {
            writer.writeUInt64(2, this.timestamp);
        }
        writeString(writer, 3, this.message);
        writeString(writer, 4, this.stackTrace);
        writeString(writer, 5, this.exceptionClass);
        // Trims the buffer to the bytes actually written, dropping the unused worst-case room.
        return Arrays.copyOf(writer.buffer, writer.position);
    }

    private static void writeString(BufferedByteWriter writer, int fieldNumber, String value) throws IOException {
        // Empty strings are skipped, matching the default value a reader assumes for a missing
        // field.
        if (!value.isEmpty()) {
            writer.writeString(fieldNumber, value);
        }
    }
}
