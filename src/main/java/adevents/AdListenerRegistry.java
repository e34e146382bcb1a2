/*
 * Groups listener objects under type strings, with one list per type kept in order of
 * registration.
 */
package adevents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdListenerRegistry {
    public final Map<String, List<Object>> listeners = new HashMap<>();

    /**
     * Synchronized so two first registrations of one type cannot both create a list; a listener
     * added twice appears twice.
     */
    public synchronized void register(String type, Object listener) {
        this.listeners.computeIfAbsent(type, key -> new ArrayList<>()).add(listener);
    }
}
