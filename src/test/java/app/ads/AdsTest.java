/*
 * Checks that AdManager drops its interstitial when shown and, after dismissal, loads a
 * replacement for the same ad unit. It also checks that ScarAdAdapter loads interstitial and
 * rewarded ads only for units in its registry. AdManager.INSTANCE is a singleton, so its state
 * carries across the calls in this class.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adrequest.AdRequest;
import android.os.Looper;
import app.ads.gmascar.ScarAdAdapter;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void dismissedAdIsReplacedForTheSameUnit() {
        var activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AdManager ads = AdManager.INSTANCE;
        ads.getAdLoader().load(activity, "unit-1");
        // The load result is posted to the main looper, so it arrives only once the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        var first = ads.getInterstitialAd();
        ads.getAdLoader().show(activity);
        assertNull(ads.getInterstitialAd());
        first.fullScreenContentCallback.onAdDismissedFullScreenContent();
        // The replacement is not there right after dismissal; it comes after the next idle.
        assertNull(ads.getInterstitialAd());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, ads.getInterstitialAd());
        // The new ad's callback carries unit-1, the unit of the dismissed ad.
        assertEquals("unit-1", ((FullScreenAdCallback) ads.getInterstitialAd().fullScreenContentCallback).getAdUnitId());
    }

    @Test
    public void scarLoadsNeedAnEntry() {
        var context = RuntimeEnvironment.getApplication();
        ScarAdAdapter adapter = new ScarAdAdapter(new adbase.AdConfig());
        // Only unit-1 has an entry; unit-2 requests fail with the message checked below for both
        // ad kinds.
        adapter.registry.entries.put("unit-1", new adhandlers.AdHandlerEntry());
        var interstitial = new ScarInterstitialAdHandler();
        var unknown = new ScarInterstitialAdHandler();
        var rewarded = new ScarRewardedAdHandler();
        var unknownRewarded = new ScarRewardedAdHandler();
        adapter.loadInterstitialAd(context, new AdRequest("unit-1"), interstitial);
        adapter.loadInterstitialAd(context, new AdRequest("unit-2"), unknown);
        adapter.loadRewardedAd(context, new AdRequest("unit-1"), rewarded);
        adapter.loadRewardedAd(context, new AdRequest("unit-2"), unknownRewarded);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(interstitial.loaded && rewarded.loaded);
        assertFalse(unknown.loaded || unknownRewarded.loaded);
        assertEquals("No entry for ad unit unit-2", unknown.error);
        assertEquals(unknown.error, unknownRewarded.error);
    }
}
