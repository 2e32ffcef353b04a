package unnamed;

/**
 * Completion source for a task that Task.createCompletionSource made.
 */
public class TaskSourceHandle extends TaskCompletionSource {

    /**
     * Package-private: only this package wraps an existing task.
     */
    TaskSourceHandle(Task task) {
        super(task);
    }
}
