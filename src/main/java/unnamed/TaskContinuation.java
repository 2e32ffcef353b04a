/*
 * Chaining adapter: then hands off to onTaskComplete, which calls the static Task.runContinuation
 * with the fields captured at construction. It produces no value of its own.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Continuation that forwards a finished task to Task.runContinuation together with its completion source,
 * continuation, executor and cancellation token.
 */
class TaskContinuation<TResult, TContinuationResult> implements Continuation {
    final Task previousTask;
    final TaskCompletionSource taskSource;
    final Continuation continuation;
    final Executor executor;
    final CancellationToken cancellationToken;

    TaskContinuation(Task task, TaskCompletionSource taskCompletionSource, Continuation continuation, Executor executor, CancellationToken cancellationToken) {
        this.previousTask = task;
        this.taskSource = taskCompletionSource;
        this.continuation = continuation;
        this.executor = executor;
        this.cancellationToken = cancellationToken;
    }

    /**
     * Forwards the task passed in here, not the stored previousTask. The null return fills the
     * Void result type.
     */
    public Void onTaskComplete(Task task) {
        Task.runContinuation(this.taskSource, this.continuation, task, this.executor, this.cancellationToken);
        return null;
    }

    /**
     * Entry point of the raw Continuation interface; its result is always the null from
     * onTaskComplete.
     */
    @Override
    public Object then(Task task) {
        return onTaskComplete(task);
    }
}
