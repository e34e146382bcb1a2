/*
 * A marker for tasks, whose nested TaskKey.KEY singleton is the context key they are stored under.
 */
package jobs;

public interface Task {
    final class TaskKey {
        public static final TaskKey KEY = new TaskKey();
    }
}
