/*
 * Chains a task-returning continuation onto the outer completion source: the source ends only when
 * the returned task ends, taking its cancellation, error or result.
 */
package unnamed;

/**
 * Runs a continuation that returns a task and completes the source the way that task completes.
 * A null task gives a null result.
 */
class ContinuationWithTaskRunnable implements Runnable {

    final CancellationToken ct;
    final TaskCompletionSource tcs;
    final Continuation continuation;
    final Task task;

    ContinuationWithTaskRunnable(CancellationToken ct, TaskCompletionSource tcs, Continuation continuation, Task task) {
        this.ct = ct;
        this.tcs = tcs;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void run() {
        // The token is asked only here, before the continuation runs; a later request does not
        // stop the returned task.
        if (ct != null && ct.isCancellationRequested()) {
            tcs.setCancelled();
            return;
        }
        try {
            // A continuation that returns something other than a Task fails this cast, and the
            // catch below turns that into the source's error.
            Task result = (Task) continuation.then(task);
            if (result == null) {
                tcs.setResult(null);
                return;
            }
            result.continueWith(new Continuation() {
                @Override
                public Object then(Task task) {
                    // Cancellation is checked before faults, so a task that reports both is passed
                    // on as cancelled.
                    if (task.isCancelled()) {
                        tcs.setCancelled();
                    } else if (task.isFaulted()) {
                        tcs.setError(task.getError());
                    } else {
                        tcs.setResult(task.getResult());
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            // Catches only what the continuation itself or the cast throws; a failure inside the
            // returned task arrives through isFaulted above.
            tcs.setError(e);
        }
    }
}
