/*
 * A single-method interface that exposes an ExecutionContext through getContext().
 */
package coroutine;

public interface Resumable {
    ExecutionContext getContext();
}
