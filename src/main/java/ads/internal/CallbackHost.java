/*
 * Holds one Tickable callback, fixed at construction.
 */
package ads.internal;

public final class CallbackHost {
    public final Tickable callback;

    public CallbackHost(Tickable callback) {
        this.callback = callback;
    }
}
