/*
 * A completion callback with two paths: onSuccess receives the result and onFailure receives the
 * thrown error.
 */
package ads.internal;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable th);
}
