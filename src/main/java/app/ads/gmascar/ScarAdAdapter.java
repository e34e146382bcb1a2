/*
 * Loads rewarded and interstitial ads for the base ad adapter. Each load looks up the handler
 * entry for the request's ad unit id in one shared registry. It then builds a loader from that
 * entry, the context, the request, the config and the handler, and passes the load to the thread
 * dispatcher.
 */
package app.ads.gmascar;

import adbase.AdConfig;
import adbase.BaseAdAdapter;
import dispatch.ThreadDispatcher;

import adhandlers.AdHandlerEntry;

import adloader.InterstitialAdLoader;
import adloader.RewardedAdLoader;

import adrequest.AdRequest;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import ads.internal.AdRegistryHolder;

public final class ScarAdAdapter extends BaseAdAdapter {
    public AdRegistryHolder registry = new AdRegistryHolder();

    public ScarAdAdapter(AdConfig config) {
        super(config);
        // Built over this adapter's own registry object, so the handler registry and both load
        // methods share one set of entries.
        this.handlerRegistry = new adhandlers.AdHandlerRegistry(registry);
    }

    @Override
    public void loadRewardedAd(Context ctx, AdRequest request, ScarRewardedAdHandler handler) {
        // The slot comes from the registry entries keyed by the request's ad unit id, and is
        // passed to the loader as is.
        AdHandlerEntry slot = registry.entries.get(request.adUnitId);
        RewardedAdLoader loader = new RewardedAdLoader(ctx, slot, request, adConfig, handler);
        // The load is handed to ThreadDispatcher as a task, and the dispatcher decides when it
        // runs.
        ThreadDispatcher.dispatch(() -> loader.loadAd(request));
    }

    @Override
    public void loadInterstitialAd(Context ctx, AdRequest request, ScarInterstitialAdHandler handler) {
        AdHandlerEntry slot = registry.entries.get(request.adUnitId);
        InterstitialAdLoader loader = new InterstitialAdLoader(ctx, slot, request, adConfig, handler);
        ThreadDispatcher.dispatch(() -> loader.loadAd(request));
    }
}
