/*
 * A marker interface with no methods; subtypes add the callbacks.
 */
package ads.internal;

public interface EventSink {
}
