/*
 * Converts an A into a B, and may throw any checked Exception while doing so.
 */
package ads.internal;

public interface Transformer<A, B> {
    B apply(A input) throws Exception;
}
