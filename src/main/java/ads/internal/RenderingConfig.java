/*
 * An empty final class with no fields, so its instances are passed by reference alone.
 */
package ads.internal;

public final class RenderingConfig {
}
