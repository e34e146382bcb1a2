/*
 * A contract for writing a ProtoMessage to a ProtoWriter and for reporting its serialized size.
 */
package ads.internal;

import java.io.IOException;

public interface MessageSchema {
    void writeTo(ProtoMessage message, ProtoWriter writer) throws IOException;

    int getSerializedSize(ProtoMessage message);
}
