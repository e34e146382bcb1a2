/*
 * Builds the image loader's fixed pool of three threads with an unbounded queue. Threads are named
 * by prefix and counter and run at reduced priority.
 */
package imageloader;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorFactory {
    public static Executor createExecutor() {
        // Core and maximum size are both 3, so with an unbounded LinkedBlockingQueue the pool
        // never exceeds three threads, and the keep-alive of 0 does not apply to them.
        return new ThreadPoolExecutor(3, 3, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(),
                new PriorityThreadFactory(Thread.NORM_PRIORITY - 2, "uil-pool-"));
    }

    public static final class PriorityThreadFactory implements ThreadFactory {
        public final int threadPriority;
        public final String namePrefix;
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        public PriorityThreadFactory(int threadPriority, String namePrefix) {
            this.threadPriority = threadPriority;
            this.namePrefix = namePrefix;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // The counter starts at 1 and is atomic, so names run uil-pool-1, uil-pool-2 and so
            // on, unique even when threads are created concurrently.
            Thread thread = new Thread(runnable, this.namePrefix + this.threadNumber.getAndIncrement());
            thread.setPriority(this.threadPriority);
            return thread;
        }
    }
}
