/*
 * Loads one rewarded ad. With no handler entry it fails at once; otherwise it asks the Google ads
 * library to load the unit and forwards success or the error message to the SCAR handler. The
 * local AdRequest supplies only the unit id, and each load builds a fresh, empty Google request.
 */
package adloader;

import adbase.AdConfig;
import adhandlers.AdHandlerEntry;
import adrequest.AdRequest;
import android.content.Context;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

/** Loads one rewarded ad unit through Google ads and tells the SCAR handler how it went. */
public final class RewardedAdLoader {
    public final Context context;
    public final AdHandlerEntry entry;
    public final ScarRewardedAdHandler handler;

    /**
     * The request and config arguments are not kept; loadAd receives the request again.
     */
    public RewardedAdLoader(Context context, AdHandlerEntry entry, AdRequest request, AdConfig config, ScarRewardedAdHandler handler) {
        this.context = context;
        this.entry = entry;
        this.handler = handler;
    }

    public void loadAd(AdRequest request) {
        // No entry means the handler fails immediately and no network load starts.
        if (this.entry == null) {
            this.handler.onAdFailedToLoad("No entry for ad unit " + request.adUnitId);
            return;
        }
        RewardedAd.load(this.context, request.adUnitId, new com.google.android.gms.ads.AdRequest(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Only success is signalled; the RewardedAd instance itself is not handed on.
                handler.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                handler.onAdFailedToLoad(error.message);
            }
        });
    }
}
