/*
 * Loads one interstitial ad. With no handler entry it fails at once; otherwise it asks the Google
 * ads library to load the unit and forwards success or the error message to the SCAR handler. Two
 * AdRequest types meet here: the local one carries only the ad unit id, and a new, empty Google
 * request is built for each load.
 */
package adloader;

import adbase.AdConfig;
import adhandlers.AdHandlerEntry;
import adrequest.AdRequest;
import android.content.Context;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

/** Loads one interstitial ad unit through Google ads and tells the SCAR handler how it went. */
public final class InterstitialAdLoader {
    public final Context context;
    public final AdHandlerEntry entry;
    public final ScarInterstitialAdHandler handler;

    /**
     * The request and config arguments are taken but not kept, so loadAd must be given its request
     * again.
     */
    public InterstitialAdLoader(Context context, AdHandlerEntry entry, AdRequest request, AdConfig config, ScarInterstitialAdHandler handler) {
        this.context = context;
        this.entry = entry;
        this.handler = handler;
    }

    public void loadAd(AdRequest request) {
        // A missing entry fails without any load call; for example, id x gives "No entry for ad
        // unit x".
        if (this.entry == null) {
            this.handler.onAdFailedToLoad("No entry for ad unit " + request.adUnitId);
            return;
        }
        InterstitialAd.load(this.context, request.adUnitId, new com.google.android.gms.ads.AdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The loaded ad object is not passed on; the handler only hears that loading
                // succeeded.
                handler.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                handler.onAdFailedToLoad(error.message);
            }
        });
    }
}
