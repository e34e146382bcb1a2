/*
 * An EventSink that takes pairs of string id and value.
 */
package ads.internal;

public interface DefaultEventSink extends EventSink {
    void onEvent(String id, String value);
}
