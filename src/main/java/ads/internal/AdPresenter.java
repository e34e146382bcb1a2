/*
 * Holds an executor, a context, a rendering config and a view group, each set once in the
 * constructor and never reassigned.
 */
package ads.internal;

import android.content.Context;
import android.view.ViewGroup;

public final class AdPresenter {
    public final FutureExecutor executor;
    public final Context context;
    public final RenderingConfig config;
    public final ViewGroup viewGroup;

    public AdPresenter(FutureExecutor executor, Context context, RenderingConfig config, ViewGroup viewGroup) {
        this.executor = executor;
        this.context = context;
        this.config = config;
        this.viewGroup = viewGroup;
    }
}
