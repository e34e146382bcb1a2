/*
 * Holds one flag value; it is volatile, so a write on one thread is seen by later reads on others.
 */
package ads.internal;

public final class ConfigFlag<T> {
    public volatile T value;

    public ConfigFlag(T value) {
        this.value = value;
    }
}
