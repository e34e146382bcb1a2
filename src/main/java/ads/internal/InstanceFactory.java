/*
 * An InstanceProvider subtype that adds no methods of its own.
 */
package ads.internal;

public interface InstanceFactory<T> extends InstanceProvider<T> {
}
