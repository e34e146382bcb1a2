package jobs;

public interface Task {
    int INIT_MARKER = 0;

    final class TaskKey {
        public static final TaskKey KEY = new TaskKey();
    }
}
