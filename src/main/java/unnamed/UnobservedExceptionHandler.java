package unnamed;

/**
 * Receives the error of a faulted task that was collected without anyone reading its error.
 */
public interface UnobservedExceptionHandler {

    /**
     * Called from a finalizer, so on the finalizer thread and at no fixed time.
     */
    void unobservedException(Task task, Exception error);
}
