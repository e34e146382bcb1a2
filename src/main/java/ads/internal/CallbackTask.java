/*
 * Runnable with two behaviours chosen by the mode its constructor sets. Mode 0 applies an
 * EngineAction to a host's script engine and reports a failure under the given name; mode 1 passes
 * an id/value pair to an owner's event sink. The untyped target and source fields hold different
 * objects in each mode, so run casts them back by mode.
 */
package ads.internal;

public final class CallbackTask implements Runnable {

    public final int mode;
    public final Object target;
    public final Object source;
    public final String name;

    public CallbackTask(EngineHost host, EngineAction action, String name) {
        this.mode = 0;

        this.target = host;
        this.source = action;
        this.name = name;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0 -> {
                EngineHost host = (EngineHost) this.target;
                EngineAction action = (EngineAction) this.source;
                String name = this.name;
                ScriptEngine engine = host.engineRef.get();
                // The action is skipped entirely when the engine reference is empty. Only a thrown
                // exception is reported, as notifyResult(name, false).
                if (engine != null) {
                    try {
                        action.apply(host.engineRef.get());
                    } catch (Exception e) {
                        host.notifyResult(name, false);
                    }

                }
            }
            default -> {
                ListenerOwner owner = (ListenerOwner) this.source;
                EventSink listener = owner.listener;
                // The sink is read at run time, and nothing happens if it is null at that moment.
                if (listener != null) {
                    String id = this.name;
                    String value = (String) this.target;
                    ((DefaultEventSink)listener).onEvent(id, value);
                }
            }
        }
    }

    /**
     * In mode 1, target holds the string value rather than a host.
     */
    public CallbackTask(ListenerOwner owner, String id, String value) {
        this.mode = 1;
        this.source = owner;
        this.name = id;
        this.target = value;
    }
}
