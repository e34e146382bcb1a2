/*
 * Builds a new AdPresenter on every get call, pulling the executor, context, rendering config and
 * view group from four injected providers. Three of the providers are cast to concrete provider
 * types, so other implementations fail with ClassCastException.
 */
package ads.internal;

import android.content.Context;
import android.view.ViewGroup;

public final class PresenterFactory implements InstanceFactory {
    public final InstanceProvider<FutureExecutor> scheduler;
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<ViewGroup> viewGroupProvider;
    public final InstanceProvider<RenderingConfig> configProvider;

    public PresenterFactory(InstanceProvider<FutureExecutor> scheduler, InstanceProvider<Context> contextProvider, InstanceProvider<RenderingConfig> configProvider, InstanceProvider<ViewGroup> viewGroupProvider) {
        this.scheduler = scheduler;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.viewGroupProvider = viewGroupProvider;
    }

    @Override // ads.internal.InstanceFactory, ads.internal.InstanceProvider
    public final Object get() {
        // The providers are consulted at call time, not in the constructor, so each presenter gets
        // whatever they supply then.
        return new AdPresenter(scheduler.get(), ((ContextProvider) contextProvider).provideContext(), ((RenderingConfigProvider) configProvider).provideRenderingConfig(), ((ViewGroupProvider) viewGroupProvider).provideViewGroup());
    }
}
