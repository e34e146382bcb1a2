/*
 * defaultExecutor runs each task at once on the calling thread; background hands tasks to a cached
 * thread pool.
 */
package ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor defaultExecutor = Runnable::run;
    public static final TaskExecutor background = new TaskExecutor(Executors.newCachedThreadPool());
}
