/*
 * A channel that can be cancelled with a CancellationException that gives the cause.
 */
package channels;

import java.util.concurrent.CancellationException;

public interface InboundChannel {
    void cancel(CancellationException cause);
}
