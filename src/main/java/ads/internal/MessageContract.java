/*
 * An empty marker interface that declares no methods for implementers to provide.
 */
package ads.internal;

public interface MessageContract {
}
