/*
 * Wraps a named command and its arguments for a handler. Running it executes the command and then
 * posts a follow-up dispatcher whether or not the command throws. Each task adds itself to
 * activeTasks when constructed. zzb sends async-capable handlers to the background executor when
 * the matching flag is on, and otherwise defers to the superclass.
 */
package ads.internal;

public final class ExecutableTask extends com.google.android.gms.ads.internal.util.zzb {
    public final CommandHandler handler;
    public final String name;
    public final String[] args;
    public final TaskSource source;

    public ExecutableTask(TaskSource source, CommandHandler handler, String name, String[] args) {
        this.source = source;
        this.handler = handler;
        this.name = name;
        this.args = args;
        com.google.android.gms.ads.internal.zzt.zzy().activeTasks.add(this);
    }

    @Override // com.google.android.gms.ads.internal.util.zzb
    public final void zza() {
        try {
            handler.execute(name, args);
        } finally {
            // The finally block posts the follow-up even when execute throws, and the exception
            // still propagates.
            com.google.android.gms.ads.internal.util.zzt.zza.post(new TaskDispatcher(this, 1));
        }
    }

    @Override // com.google.android.gms.ads.internal.util.zzb
    public final AsyncResult<?> zzb() {
        if (ServiceRegistry.instance.flags.get(ConfigFlags.BACKGROUND_TASKS_ENABLED).booleanValue() && (handler instanceof AsyncCommandHandler)) {
            return AdExecutors.background.submit(new CallableDispatcher(this, 0));
        }
        return super.zzb();
    }
}
