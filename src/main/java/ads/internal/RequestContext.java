/*
 * An empty final class with no fields, used as a typed parameter by OutcomeReporter.
 */
package ads.internal;

public final class RequestContext {
}
