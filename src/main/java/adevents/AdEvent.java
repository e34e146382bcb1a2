/*
 * Holds the shared constant DEFAULT_TYPE for event type strings.
 */
package adevents;

public final class AdEvent {
    public static final String DEFAULT_TYPE = "default";
}
