/*
 * An empty marker interface with no declared methods.
 */
package ads.internal;

public interface SharedHelper {
}
