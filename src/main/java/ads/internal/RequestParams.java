/*
 * An empty final class with no fields or behaviour of its own.
 */
package ads.internal;

public final class RequestParams {
}
