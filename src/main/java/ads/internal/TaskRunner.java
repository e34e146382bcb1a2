/*
 * Runs one of four actions on a target object chosen by kind, so one Runnable type can be posted
 * for several callbacks. The target's runtime type must match the kind, or the cast fails. Kind 0
 * notifies a host listener, 1 finishes initialization and reports it, 2 sends an error with code
 * 6, and any other kind ticks a host callback.
 */
package ads.internal;

import java.util.Iterator;
import java.util.Map;

public final class TaskRunner implements Runnable {
    public final Object target;
    public final int kind;

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                HostListener listener = ((ListenerHost) target).listener;
                // onPrepared is always followed by onCompleted; the second call reads the listener
                // field again instead of reusing the local.
                if (listener != null) {
                    ((DefaultHostListener) listener).onPrepared();
                    ((DefaultHostListener) ((ListenerHost) target).listener).onCompleted();
                }
                break;
            case 1:
                Initializer initializer = (Initializer) target;
                InitEventReporter reporter = initializer.eventReporter;
                // The reporter's lock keeps the check, the sends and the finishedReported update
                // together, so concurrent runs send the batch at most once while that flag stays
                // set.
                synchronized (reporter) {
                    ServiceRegistry registry = ServiceRegistry.instance;
                    if (registry.flags.get(ConfigFlags.INIT_EVENTS_ENABLED).booleanValue() && !registry.flags.get(ConfigFlags.INIT_EVENTS_SUPPRESSED).booleanValue() && !reporter.finishedReported) {
                        Map<String, String> event = reporter.createEvent();
                        event.put("action", "init_finished");
                        reporter.pendingEvents.add(event);
                        // Sends every pending event in list order, including the init_finished
                        // event just added.
                        Iterator<Map<String, String>> it = reporter.pendingEvents.iterator();
                        while (it.hasNext()) {
                            reporter.eventSink.send(it.next());
                        }
                        reporter.finishedReported = true;
                    }
                }
                // Listeners are notified outside the lock and before initialized is set, so during
                // the callback initialized still reads false.
                initializer.listeners.dispatch(InitListener::onInitFinished);
                initializer.initialized = true;
                break;
            case 2:
                ((ErrorSource) target).listener.onError(AdErrors.create(6, null, null));
                break;
            default:
                ((CallbackOwner) target).host.callback.tick();
                break;
        }
    }

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
