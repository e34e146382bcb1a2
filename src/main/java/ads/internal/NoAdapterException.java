/*
 * A checked exception with no message or fields of its own, so callers must catch or declare it.
 */
package ads.internal;

public final class NoAdapterException extends Exception {
}
