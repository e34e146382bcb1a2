/*
 * A WrappedScope that also keeps the Resumable continuation it was created with.
 */
package scopes;

import coroutine.ExecutionContext;
import coroutine.Resumable;

public final class ScopeRunner extends WrappedScope {
    public final Resumable continuation;

    public ScopeRunner(ExecutionContext context, Resumable continuation) {
        super(context);
        this.continuation = continuation;
    }
}
