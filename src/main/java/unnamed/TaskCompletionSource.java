package unnamed;

/**
 * Producer side of a task: completes the task it holds with a result, an error or cancellation.
 */
public class TaskCompletionSource<TResult> {

    private final Task<TResult> task;

    public TaskCompletionSource() {
        this(new Task<TResult>());
    }

    /**
     * Package-private, so outside this package a source can only wrap a new task.
     */
    TaskCompletionSource(Task<TResult> task) {
        this.task = task;
    }

    public Task<TResult> getTask() {
        return this.task;
    }

    /**
     * The setters return nothing, so a caller cannot tell whether the completion took effect.
     */
    public void setResult(TResult result) {
        this.task.trySetResult(result);
    }

    public void setError(Exception error) {
        this.task.trySetError(error);
    }

    public void setCancelled() {
        this.task.trySetCancelled();
    }
}
