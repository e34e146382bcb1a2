/*
 * Declares no fields or methods, so instances carry no state.
 */
package ads.internal;

public final class EventReporter {
}
