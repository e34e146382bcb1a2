/*
 * Holds no fields or methods; adapters keep one as their fixed configuration.
 */
package adbase;

public final class AdConfig {
}
