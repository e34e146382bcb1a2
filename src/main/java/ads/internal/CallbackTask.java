package ads.internal;

public final class CallbackTask implements Runnable {

    public final int mode;
    public final Object target;
    public final Object source;
    public final String name;

    public CallbackTask(EngineHost server, EngineAction function, String emitBacklog) {
        this.mode = 0;

        this.target = server;
        this.source = function;
        this.name = emitBacklog;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0 -> {
                EngineHost server = (EngineHost) this.target;
                EngineAction function = (EngineAction) this.source;
                String emitBacklog = this.name;
                ScriptEngine stream = (ScriptEngine) server.engineRef.get();
                if (stream != null) {
                    try {
                        function.apply(server.engineRef.get());
                    } catch (Exception e) {
                        server.notifyResult(emitBacklog, false);
                    }

                }
            }
            default -> {
                ListenerOwner that = (ListenerOwner) this.source;
                EventSink listener = that.listener;
                if (listener != null) {
                    String id = this.name;
                    String s = (String) this.target;
                    ((DefaultEventSink)listener).onEvent(id, s);
                }
            }
        }
    }

    public CallbackTask(ListenerOwner owner, String id, String value) {
        this.mode = 1;
        this.source = owner;
        this.name = id;
        this.target = value;
    }
}
