/*
 * A message that reports its encoded size and writes itself to an AbstractWriter.
 */
package ads.internal;

import java.io.IOException;

public interface EncodableMessage {
    int getEncodedSize();

    void encodeTo(AbstractWriter writer) throws IOException;
}
