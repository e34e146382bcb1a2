/*
 * Holds one EventSink listener, null until assigned.
 */
package ads.internal;

public final class ListenerOwner {
    public EventSink listener;
}
