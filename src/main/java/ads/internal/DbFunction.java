/*
 * A function from one input to one output, applied to the database handle by DatabaseCallback.
 */
package ads.internal;

public interface DbFunction<A, B> {
    B apply(A input);
}
