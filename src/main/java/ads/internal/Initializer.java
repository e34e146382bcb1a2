/*
 * Holds the init event reporter, a thread-safe list of init listeners and a volatile initialized
 * flag that other threads can read.
 */
package ads.internal;

public final class Initializer {
    public final InitEventReporter eventReporter;
    public final ListenerList<InitListener> listeners = new ListenerList<>();
    public volatile boolean initialized;

    public Initializer(InitEventReporter eventReporter) {
        this.eventReporter = eventReporter;
    }
}
