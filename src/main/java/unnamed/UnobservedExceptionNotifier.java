package unnamed;

/**
 * Attached to a faulted task; if it is collected before setObserved, the task's error goes to
 * the unobserved exception handler.
 */
class UnobservedExceptionNotifier {

    private Task task;

    UnobservedExceptionNotifier(Task task) {
        this.task = task;
    }

    @Override
    protected void finalize() throws Throwable {
        // The local copy keeps a setObserved between the null check and the call from clearing the
        // task under it.
        Task faulted = task;
        UnobservedExceptionHandler handler = Task.getUnobservedExceptionHandler();
        if (faulted != null && handler != null) {
            handler.unobservedException(faulted, faulted.getError());
        }
        super.finalize();
    }

    void setObserved() {
        // After this the finalizer reports nothing.
        task = null;
    }
}
