/*
 * Declares a single callback, tick, with no arguments and no result.
 */
package ads.internal;

public interface Tickable {
    void tick();
}
