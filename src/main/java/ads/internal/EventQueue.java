/*
 * An unbounded, thread-safe queue of events kept in arrival order; enqueue never blocks and throws
 * on a null event.
 */
package ads.internal;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class EventQueue {
    public final Queue<Map<String, String>> events = new ConcurrentLinkedQueue<>();

    public final void enqueue(Map<String, String> event) {
        this.events.add(event);
    }
}
