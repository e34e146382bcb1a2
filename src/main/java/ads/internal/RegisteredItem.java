/*
 * An empty final class, whose instances the tests compare only by identity.
 */
package ads.internal;

public final class RegisteredItem {
}
