/*
 * A Callable that runs task.zza() when kind is 0 and does nothing for any other kind. The task and
 * kind are fixed at construction, and call always returns null.
 */
package ads.internal;

import java.util.concurrent.Callable;

public final class CallableDispatcher implements Callable<Void> {
    public final ExecutableTask task;
    public final int kind;

    public CallableDispatcher(ExecutableTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Void call() {
        if (this.kind == 0) {
            this.task.zza();
        }
        return null;
    }
}
