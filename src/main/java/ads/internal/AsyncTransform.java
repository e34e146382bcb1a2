/*
 * Maps an input to a result that completes later as an AsyncResult.
 */
package ads.internal;

public interface AsyncTransform<A, B> {
    AsyncResult<B> call(A input);
}
