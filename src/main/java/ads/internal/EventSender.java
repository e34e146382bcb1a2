/*
 * Sends one event given as a string-to-string map.
 */
package ads.internal;

import java.util.Map;

public interface EventSender {
    void send(Map<String, String> event);
}
