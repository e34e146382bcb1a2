package app.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Clears AdManager.interstitialAd on show, failure to show and dismissal, then reloads adUnitId
 * after dismissal or failure to show.
 */
class FullScreenAdCallback(
    val context: Context,
    val adUnitId: String
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdManager.interstitialAd = null
        AdManager.adLoader.load(context, adUnitId)
        // Context must be an Activity here; any other Context makes this cast throw
        // ClassCastException.
        AdManager.adLoader.show(context as Activity)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdManager.interstitialAd = null
        AdManager.adLoader.load(context, adUnitId)
    }

    override fun onAdShowedFullScreenContent() {
        AdManager.interstitialAd = null
    }
}
