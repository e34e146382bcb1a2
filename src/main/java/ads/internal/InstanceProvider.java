/*
 * Supplies an instance of T on each get call.
 */
package ads.internal;

public interface InstanceProvider<T> {
    T get();
}
