/*
 * Receives banner load and click notifications through two callbacks that take no arguments.
 */
package banners;

public interface BannerEventListener {
    void onBannerAdLoaded();

    void onBannerAdClicked();
}
