/*
 * Makes get(TaskKey.KEY) on the task return itself. plus keeps the task unless the other context
 * carries its own.
 */
package jobs;

import coroutine.ExecutionContext;

/** A task as an element of a context, under Task.TaskKey.KEY. */
public class DefaultTask extends ExecutionContext implements Task {
    public final Task parent;

    public DefaultTask(Task parent) {
        this.parent = parent;
        this.elements.put(TaskKey.KEY, this);
    }
}
