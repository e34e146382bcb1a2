package scopes;

import coroutine.ExecutionContext;
import coroutine.Resumable;
import jobs.TaskScope;

public final class ScopeRunner implements TaskScope {
    private final ExecutionContext context;
    public final Resumable continuation;

    public ScopeRunner(ExecutionContext context, Resumable continuation) {
        this.context = context;
        this.continuation = continuation;
    }

    @Override
    public ExecutionContext getContext() {
        return this.context;
    }
}
