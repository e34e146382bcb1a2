/*
 * Ties one AdManager to a single AdRequest; requestProvider hands back that same request on every
 * get call, never a new one.
 */
package adcomponent;

import ads.internal.InstanceProvider;

public final class AdComponent {
    public final AdManager adManager;
    public final AdRequest nativeAd = new AdRequest();
    public final InstanceProvider<AdRequest> requestProvider = () -> this.nativeAd;

    public AdComponent(AdManager adManager) {
        this.adManager = adManager;
    }
}
