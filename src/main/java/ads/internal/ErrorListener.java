/*
 * Receives errors as ErrorInfo values.
 */
package ads.internal;

public interface ErrorListener {
    void onError(ErrorInfo error);
}
