/*
 * Gets notified when an ad opens and again when it closes.
 */
package listeners;

public interface AdLifecycleListener {
    void onAdOpened();

    void onAdClosed();
}
