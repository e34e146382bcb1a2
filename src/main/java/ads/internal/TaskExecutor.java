/*
 * Forwards runnables to a wrapped Executor. submit wraps a Callable in an AsyncResult, queues it
 * and returns it at once.
 */
package ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    public final <T> AsyncResult<T> submit(Callable<T> callable) {
        AsyncResult<T> result = new AsyncResult<>(callable);
        // The AsyncResult is itself the queued Runnable, so it completes only when the delegate
        // executor runs it.
        this.executor.execute(result);
        return result;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
