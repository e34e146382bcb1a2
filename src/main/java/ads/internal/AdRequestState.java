/*
 * Declares no fields or methods, so every instance is alike.
 */
package ads.internal;

public final class AdRequestState {
}
