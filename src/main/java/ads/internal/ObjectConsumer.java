/*
 * A single-method callback that receives one value of type T and returns nothing.
 */
package ads.internal;

public interface ObjectConsumer<T> {
    void accept(T obj);
}
