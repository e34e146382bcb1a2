/*
 * Collects initialization events for its EventSender; pendingEvents is a plain list with no
 * locking, and finishedReported starts false.
 */
package ads.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InitEventReporter {
    public final List<Map<String, String>> pendingEvents = new ArrayList<>();
    public final EventSender eventSink;
    public boolean finishedReported;

    public InitEventReporter(EventSender eventSink) {
        this.eventSink = eventSink;
    }

    /**
     * Returns a new, empty, mutable map on each call, so events never share state.
     */
    public final Map<String, String> createEvent() {
        return new HashMap<>();
    }
}
