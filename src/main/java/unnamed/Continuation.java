package unnamed;

/**
 * Work that runs once a task has completed, given the completed task.
 */
public interface Continuation<TTaskResult, TContinuationResult> {

    /**
     * An exception thrown here faults the continuation's own task instead of reaching the caller.
     */
    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
