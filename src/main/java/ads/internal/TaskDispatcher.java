/*
 * A Runnable whose kind selects the action. Kind 1 removes its task from the activeTasks
 * collection reached through zzt.zzy(), and every other kind does nothing.
 */
package ads.internal;

public final class TaskDispatcher implements Runnable {
    public final ExecutableTask task;
    public final int kind;

    public TaskDispatcher(ExecutableTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            com.google.android.gms.ads.internal.zzt.zzy().activeTasks.remove(this.task);
        }
    }
}
