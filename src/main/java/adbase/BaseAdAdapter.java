/*
 * Base for ad adapters: each subclass loads rewarded and interstitial ads for a context and
 * request, and reports to the SCAR handler passed with each call. The config is fixed at
 * construction.
 */
package adbase;

import adhandlers.AdHandlerRegistry;
import adrequest.AdRequest;
import android.content.Context;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public abstract class BaseAdAdapter {
    public final AdConfig adConfig;
    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public AdHandlerRegistry handlerRegistry;

    public BaseAdAdapter(AdConfig config) {
        this.adConfig = config;
    }

    public abstract void loadRewardedAd(Context ctx, AdRequest request, ScarRewardedAdHandler handler);

    public abstract void loadInterstitialAd(Context ctx, AdRequest request, ScarInterstitialAdHandler handler);
}
