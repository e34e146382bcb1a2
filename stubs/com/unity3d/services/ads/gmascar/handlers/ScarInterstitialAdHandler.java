// Stand-in for Unity Ads' SCAR interstitial handler (it reports to Unity's SDK): keeps what the loader told it.
package com.unity3d.services.ads.gmascar.handlers;

public final class ScarInterstitialAdHandler {
    public boolean loaded;
    public String error;

    public void onAdLoaded() {
        this.loaded = true;
    }

    public void onAdFailedToLoad(String error) {
        this.error = error;
    }
}
