/*
 * Supplies a value of type T each time value() is called.
 */
package ads.internal;

public interface ValueSource<T> {
    T value();
}
