/*
 * Told when initialization has finished.
 */
package ads.internal;

public interface InitListener {
    void onInitFinished();
}
