/*
 * Wraps a continuation so it runs only when the task succeeded and no cancellation was requested.
 * A requested cancellation or a cancelled task gives a cancelled task, and a faulted task passes
 * its error on. Otherwise the continuation is chained through continueWith.
 */
package unnamed;

class ConditionalContinuation<TResult, TContinuationResult> implements Continuation {
    final Task task;
    final CancellationToken condition;
    final Continuation continuation;

    ConditionalContinuation(Task task, CancellationToken condition, Continuation continuation) {
        this.task = task;
        this.condition = condition;
        this.continuation = continuation;
    }


    public Task resolve(Task task) {
        if (condition != null && condition.isCancellationRequested()) {
            return Task.cancelled();
        }

        if (task.isFaulted()) {
            return Task.forError(task.getError());
        } else if (task.isCancelled()) {
            return Task.cancelled();
        } else {
            return task.continueWith(continuation);
        }
    }

    @Override
    public Object then(Task task) {
        return resolve(task);
    }
}
