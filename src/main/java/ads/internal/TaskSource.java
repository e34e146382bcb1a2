/*
 * An empty marker interface with no methods to implement.
 */
package ads.internal;

public interface TaskSource {
}
