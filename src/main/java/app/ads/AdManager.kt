/*
 * Loader.load requests one interstitial ad and, when it arrives, stores it in the shared
 * interstitialAd. show displays the stored ad if there is one and otherwise does nothing.
 */
package app.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Holds the interstitial ad that is loaded and not yet shown.
 */
object AdManager {
    var interstitialAd: InterstitialAd? = null
    val adLoader = Loader()

    class Loader {
        fun load(context: Context, adUnitId: String) {
            InterstitialAd.load(context, adUnitId, AdRequest(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // The full-screen callback is attached before the ad is stored, so show()
                    // never displays an ad without it.
                    ad.setFullScreenContentCallback(FullScreenAdCallback(context, adUnitId))
                    interstitialAd = ad
                }
            })
        }

        fun show(activity: Activity) {
            interstitialAd?.show(activity)
        }
    }
}
