/*
 * Holds one CallbackHost, fixed at construction.
 */
package ads.internal;

public final class CallbackOwner {
    public final CallbackHost host;

    public CallbackOwner(CallbackHost host) {
        this.host = host;
    }
}
