/*
 * Factory that builds a new ReporterModule on every get() call. It takes the Context and the
 * EventReporter from their providers at that moment, not at construction.
 */
package ads.internal;

import android.content.Context;

public final class ModuleFactory implements InstanceFactory<ReporterModule> {

    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<EventReporter> loggerProvider;

    public ModuleFactory(InstanceProvider<Context> contextProvider, InstanceProvider<EventReporter> loggerProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final ReporterModule get() {
        // The providers are queried on each call, so each module gets whatever instances they
        // return at that time.
        Context context = this.contextProvider.get();
        EventReporter logger = this.loggerProvider.get();
        return new ReporterModule(context, logger);
    }
}
