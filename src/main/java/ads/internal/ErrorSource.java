/*
 * Holds the one ErrorListener given at construction.
 */
package ads.internal;

public final class ErrorSource {
    public final ErrorListener listener;

    public ErrorSource(ErrorListener listener) {
        this.listener = listener;
    }
}
