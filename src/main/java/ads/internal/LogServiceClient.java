/*
 * Wraps an optional EventBuilder, and fixes available at construction to true exactly when a
 * builder was given.
 */
package ads.internal;

import remotelogging.EventBuilder;

public final class LogServiceClient {
    public final boolean available;
    public final EventBuilder eventBuilder;

    public LogServiceClient(EventBuilder eventBuilder) {
        this.available = eventBuilder != null;
        this.eventBuilder = eventBuilder;
    }
}
