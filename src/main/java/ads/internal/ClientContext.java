/*
 * Pairs an Android context with an executor; both are set once in the constructor and never
 * change.
 */
package ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ClientContext {
    public final Context context;
    public final Executor executor;

    public ClientContext(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
}
