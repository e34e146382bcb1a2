/*
 * A FutureTask that runs its callable once and then hands every registered listener to that
 * listener's executor, whether the listener was added before or after completion.
 */
package ads.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * A result computed later: runs its callable once, then each listener on its executor.
 */
public class AsyncResult<T> extends FutureTask<T> {
    private final List<Runnable> listeners = new ArrayList<>();

    public AsyncResult(Callable<T> callable) {
        super(callable);
    }

    /**
     * The lock makes completion and registration agree. A listener added before done() takes the
     * lock is queued and run there; one added afterwards sees isDone() and runs at once, so none
     * is lost or run twice.
     */
    public final void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this.listeners) {
            if (!isDone()) {
                this.listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    protected final void done() {
        // FutureTask calls done() once, on success, failure or cancellation. With a direct
        // executor such as AdExecutors.defaultExecutor, listeners run here while the lock is held.
        synchronized (this.listeners) {
            for (Runnable listener : this.listeners) {
                listener.run();
            }
            this.listeners.clear();
        }
    }
}
