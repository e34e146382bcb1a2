// Stand-in for Unity Ads' SCAR rewarded handler (it reports to Unity's SDK): keeps what the loader told it.
package com.unity3d.services.ads.gmascar.handlers;

public final class ScarRewardedAdHandler {
    public boolean loaded;
    public String error;

    public void onAdLoaded() {
        this.loaded = true;
    }

    public void onAdFailedToLoad(String error) {
        this.error = error;
    }
}
