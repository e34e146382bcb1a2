/*
 * An empty marker interface whose implementers take on no methods through it.
 */
package ads.internal;

public interface PayloadSource {
}
