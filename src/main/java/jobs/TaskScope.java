/*
 * Anything that exposes an ExecutionContext through getContext, such as WrappedScope.
 */
package jobs;

import coroutine.ExecutionContext;

public interface TaskScope {
    ExecutionContext getContext();
}
