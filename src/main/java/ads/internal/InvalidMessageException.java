/*
 * An IOException raised when message bytes cannot be parsed.
 */
package ads.internal;

import java.io.IOException;

public final class InvalidMessageException extends IOException {
    public InvalidMessageException(String message) {
        super(message);
    }
}
