/*
 * A generic interface that declares no methods.
 */
package ads.internal;

public interface ElementList<E> {
}
