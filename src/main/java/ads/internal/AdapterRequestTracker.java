/*
 * Keeps per-key request outcomes along with the clock, reporter, event queue and result logger
 * given at construction. Reporting can be switched while running, since the flag is volatile and
 * other threads see the new value.
 */
package ads.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdapterRequestTracker {
    public final RequestClock clock;
    public volatile boolean reportingEnabled;
    public final OutcomeReporter reporter;
    public final EventQueue eventQueue;
    public final ResultLogger resultLogger;
    // key -> "sourceName:outcome:elapsed" of the last request
    public final Map<String, String> outcomes = new ConcurrentHashMap<>();

    public AdapterRequestTracker(RequestClock clock, boolean reportingEnabled, OutcomeReporter reporter, EventQueue eventQueue, ResultLogger resultLogger) {
        this.clock = clock;
        this.reportingEnabled = reportingEnabled;
        this.reporter = reporter;
        this.eventQueue = eventQueue;
        this.resultLogger = resultLogger;
    }

    /**
     * Overwrites any earlier entry for the key. For example, key k with outcome 2, elapsed 150 and
     * source s stores "s:2:150". A null key throws, because ConcurrentHashMap rejects nulls.
     */
    public static void logOutcome(AdapterRequestTracker owner, String key, int outcome, long elapsed, String sourceName) {
        owner.outcomes.put(key, sourceName + ":" + outcome + ":" + elapsed);
    }
}
