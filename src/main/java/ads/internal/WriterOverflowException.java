/*
 * An IOException subtype, built either from a message and a cause or from a cause alone.
 */
package ads.internal;

import java.io.IOException;

public final class WriterOverflowException extends IOException {
    public WriterOverflowException(String message, Throwable cause) {
        super(message, cause);
    }

    public WriterOverflowException(Throwable cause) {
        super(cause);
    }
}
