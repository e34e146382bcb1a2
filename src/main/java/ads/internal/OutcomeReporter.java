/*
 * A callback that receives a request's context, source, outcome code, error and elapsed time.
 */
package ads.internal;

public interface OutcomeReporter {
    void report(RequestContext context, AdSourceConfig source, int outcome, CodedRequestException error, long elapsed);
}
