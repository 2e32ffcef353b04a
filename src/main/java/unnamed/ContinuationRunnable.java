package unnamed;

/**
 * Runs a continuation on its executor and completes the source with its result or error, or
 * cancels it when the token asks before the work starts.
 */
class ContinuationRunnable implements Runnable {

    final CancellationToken ct;
    final TaskCompletionSource tcs;
    final Continuation continuation;
    final Task task;

    ContinuationRunnable(CancellationToken ct, TaskCompletionSource tcs, Continuation continuation, Task task) {
        this.ct = ct;
        this.tcs = tcs;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void run() {
        // A null token means the work is never cancelled.
        if (ct != null && ct.isCancellationRequested()) {
            tcs.setCancelled();
            return;
        }
        try {
            tcs.setResult(continuation.then(task));
        } catch (Exception e) {
            // Only Exception is caught. An Error is not caught here and goes on to the executor.
            tcs.setError(e);
        }
    }
}
