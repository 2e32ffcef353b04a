package unnamed;

import java.util.concurrent.Executor;

/**
 * Continuation that hands the finished task to Task.runContinuationWithTask together with the source, the wrapped
 * continuation, the executor and the cancellation token.
 */
class ChainedContinuation<TResult, TContinuationResult> implements Continuation {

    final Task owner;
    final Continuation continuation;
    final TaskCompletionSource task;
    final Executor executor;
    final CancellationToken handler;

    ChainedContinuation(Task owner, TaskCompletionSource tcs, Continuation continuation, Executor executor, CancellationToken handler) {
        this.owner = owner;
        this.task = tcs;
        this.continuation = continuation;
        this.executor = executor;
        this.handler = handler;
    }

    public Void runContinuation(Task task) {
        Task.runContinuationWithTask(this.task, continuation, task, executor, handler);
        // Always returns null; the result is delivered through the completion source.
        return null;
    }

    @Override
    public Object then(Task task) {
        return runContinuation(task);
    }
}
