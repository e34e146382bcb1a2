/*
 * Completes one timed adapter request for an AdapterRequestTracker. Each callback computes elapsed
 * time from the owner's clock and the recorded start time, then maps the result to an outcome
 * code. That code goes to the tracker's outcome log, and also to its reporter when reporting is
 * enabled. Flag-gated event and result logging follow. Success always uses outcome 0, while
 * failures are classified by exception type.
 */
package ads.internal;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class RequestCallback implements ResultCallback {
    public final RequestParams config;
    public final String key;
    public final EventFactory client;
    public final AdSourceConfig request;
    public final RequestContext listener;
    public final AdapterRequestTracker owner;
    public final long startTime;

    /**
     * startTime must come from the same clock as owner.clock, since elapsed time is their
     * difference.
     */
    public RequestCallback(AdapterRequestTracker owner, long startTime, String key, AdSourceConfig request, RequestContext listener, EventFactory client, RequestParams config) {
        this.owner = owner;
        this.startTime = startTime;
        this.key = key;
        this.request = request;
        this.listener = listener;
        this.client = client;
        this.config = config;
    }

    @Override // ads.internal.ResultCallback
    public final void onFailure(Throwable th) {
        int outcome;
        long elapsed = owner.clock.elapsedTime() - startTime;
        if (th instanceof TimeoutException) {
            outcome = 2;
        } else if (th instanceof NoAdapterException) {
            outcome = 3;
        } else if (th instanceof CancellationException) {
            outcome = 4;
        } else if (th instanceof ItemLoadException) {
            outcome = 5;
        } else if (!(th instanceof InternalRequestException) || AdErrors.toErrorInfo(th).code != 3) {
            outcome = 6;
        } else {
            outcome = 1;
        }
        AdapterRequestTracker.logOutcome(owner, this.key, outcome, elapsed, this.request.sourceName);
        if (this.owner.reportingEnabled) {
            // Only a CodedRequestException is passed on to the reporter; any other failure passes
            // null.
            this.owner.reporter.report(this.listener, this.request, outcome, th instanceof CodedRequestException ? (CodedRequestException) th : null, elapsed);
        }
        ServiceRegistry registry = ServiceRegistry.instance;
        if (registry.flags.get(ConfigFlags.FAILURE_EVENTS_ENABLED).booleanValue()) {
            EventQueue eventQueue = this.owner.eventQueue;
            AdSourceConfig source = this.request;
            eventQueue.enqueue(this.client.createEvent(this.config, source, source.sourceData));
        }
        if (registry.flags.get(ConfigFlags.RESULT_LOGGING_ENABLED).booleanValue()) {
            ErrorInfo errorInfo = AdErrors.toErrorInfo(th);
            int code = errorInfo.code;
            // For codes 3 and 0, a cause with a non-empty message is rewrapped as a code 13
            // CodedRequestException, and that error info is logged instead. cause.message must be
            // non-null here.
            if (code == 3 || code == 0) {
                ErrorInfo cause = errorInfo.cause;
                if (cause != null && !cause.message.equals("")) {
                    errorInfo = AdErrors.toErrorInfo(new CodedRequestException(13, errorInfo.cause));
                }
            }
            this.owner.resultLogger.log(this.request, elapsed, errorInfo);
        }
    }

    @Override // ads.internal.ResultCallback
    public final void onSuccess(Object result) {
        // Uses the same elapsed-time rule as onFailure; the result object itself is not inspected.
        long elapsed = this.owner.clock.elapsedTime() - this.startTime;
        AdapterRequestTracker.logOutcome(this.owner, this.key, 0, elapsed, this.request.sourceName);
        if (this.owner.reportingEnabled) {
            this.owner.reporter.report(this.listener, this.request, 0, null, elapsed);
        }

        if (ServiceRegistry.instance.flags.get(ConfigFlags.RESULT_LOGGING_ENABLED).booleanValue()) {
            // Logs with null error info, whereas onFailure always passes one.
            this.owner.resultLogger.log(this.request, elapsed, null);
        }

    }
}
