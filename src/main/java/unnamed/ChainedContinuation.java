package unnamed;

import java.util.concurrent.Executor;

/**
 * Continuation that hands the finished task to Task.runContinuationWithTask together with the source, the wrapped
 * continuation, the executor and the cancellation token.
 */
class ChainedContinuation<TResult, TContinuationResult> implements Continuation {

    final Task owner;
    final Continuation continuation;
    final TaskCompletionSource tcs;
    final Executor executor;
    final CancellationToken ct;

    ChainedContinuation(Task owner, TaskCompletionSource tcs, Continuation continuation, Executor executor, CancellationToken ct) {
        this.owner = owner;
        this.tcs = tcs;
        this.continuation = continuation;
        this.executor = executor;
        this.ct = ct;
    }

    public Void runContinuation(Task task) {
        Task.runContinuationWithTask(tcs, continuation, task, executor, ct);
        // Always returns null; the result is delivered through the completion source.
        return null;
    }

    @Override
    public Object then(Task task) {
        return runContinuation(task);
    }
}
