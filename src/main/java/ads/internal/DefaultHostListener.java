/*
 * A HostListener with callbacks for prepared and completed.
 */
package ads.internal;

public interface DefaultHostListener extends HostListener {
    void onPrepared();

    void onCompleted();
}
