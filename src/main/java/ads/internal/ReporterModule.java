/*
 * Pairs a Context with an EventReporter in final fields. In the tests, ModuleFactory.get() builds
 * one from two suppliers.
 */
package ads.internal;

import android.content.Context;

public final class ReporterModule {
    public final Context context;
    public final EventReporter reporter;

    public ReporterModule(Context context, EventReporter reporter) {
        this.context = context;
        this.reporter = reporter;
    }
}
