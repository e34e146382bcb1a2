/*
 * Holds a maximum size, stored once in a final field as passed.
 */
package memorycache;

public final class LruMemoryCache {
    public final int maxSize;

    public LruMemoryCache(int maxSize) {
        this.maxSize = maxSize;
    }
}
