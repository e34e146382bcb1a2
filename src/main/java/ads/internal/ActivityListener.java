/*
 * Callback told when the app moves between foreground and background; true means foreground.
 */
package ads.internal;

public interface ActivityListener {
    void onAppStateChanged(boolean inForeground);
}
