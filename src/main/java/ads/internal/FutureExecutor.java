/*
 * An Executor type that adds no methods beyond execute.
 */
package ads.internal;

import java.util.concurrent.Executor;

public interface FutureExecutor extends Executor {
}
