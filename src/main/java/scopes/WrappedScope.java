/*
 * A TaskScope that returns the context it was given at construction, as the same reference on
 * every call.
 */
package scopes;

import coroutine.ExecutionContext;
import jobs.TaskScope;

public class WrappedScope implements TaskScope {
    private final ExecutionContext context;

    public WrappedScope(ExecutionContext context) {
        this.context = context;
    }

    @Override
    public ExecutionContext getContext() {
        return this.context;
    }
}
