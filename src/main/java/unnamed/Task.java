package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Represents an asynchronous operation.
 *
 * @param <TResult> The type of the result of the task.
 */
public class Task<TResult> {

    public static final ExecutorService BACKGROUND_EXECUTOR = Executors.background();
    /**
     * Default executor for the continueWith and continueOnSuccess overloads that take no executor.
     */
    private static final Executor IMMEDIATE_EXECUTOR = Executors.immediate();
    public static final Executor UI_THREAD_EXECUTOR = AndroidExecutors.uiThread();
    /**
     * A task already completed in the cancelled state.
     */
    private static Task CANCELLED_TASK = new Task(true);
    /**
     * Shared result for forResult(null). Shared tasks are already complete, so every trySet call
     * on them returns false and they can't change.
     */
    private static Task COMPLETED_TASK = new Task((Void) null);
    /**
     * A task already completed in the true state.
     */
    private static Task TRUE_TASK = new Task(Boolean.valueOf(true));
    /**
     * A task already completed in the false state.
     */
    private static Task FALSE_TASK = new Task(Boolean.valueOf(false));
    /**
     * Static and volatile because it is read under a per-task lock that never guards its writes.
     */
    private static volatile UnobservedExceptionHandler unobservedExceptionHandler;
    private final Object lock = new Object();
    private boolean complete;
    private boolean cancelled;
    private TResult result;
    private Exception error;
    private boolean errorObserved;
    private UnobservedExceptionNotifier unobservedNotifier;
    /**
     * Holds continuations until completion and is nulled once they have run. Registration checks
     * completion under the same lock first.
     */
    private List<Continuation<TResult, Void>> continuations = new ArrayList();

    Task() {
    }

    private Task(TResult result) {
        trySetResult(result);
    }

    /**
     * new Task(true) with a primitive argument reaches this constructor, so CANCELLED_TASK is
     * cancelled rather than holding true.
     */
    private Task(boolean cancelled) {
        if (cancelled) {
            trySetCancelled();
        } else {
            trySetResult(null);
        }
    }


    /**
     * Creates a faulted task with the given error.
     */
    public static <TResult> Task<TResult> forError(Exception error) {
        TaskCompletionSource tcs = new TaskCompletionSource();
        tcs.setError(error);
        return tcs.getTask();
    }

    /**
     * Creates a completed task with the given value.
     */
    public static <TResult> Task<TResult> forResult(TResult value) {
        // null and Boolean values return shared instances, so forResult(true) gives the same Task
        // object on every call.
        if (value == null) {
            return (Task<TResult>) COMPLETED_TASK;
        }
        if (value instanceof Boolean) {
            return (Task<TResult>) ((Boolean) value ? TRUE_TASK : FALSE_TASK);
        }
        TaskCompletionSource tcs = new TaskCompletionSource();
        tcs.setResult(value);
        return tcs.getTask();
    }

    /**
     * Gets the handler that is used for errors nobody has observed.
     */
    public static UnobservedExceptionHandler getUnobservedExceptionHandler() {
        return unobservedExceptionHandler;
    }

    /**
     * Creates a new pending task wrapped in a {@link TaskSourceHandle}.
     */
    public static TaskSourceHandle createCompletionSource() {
        return new TaskSourceHandle(new Task());
    }

    static <TContinuationResult, TResult> void runContinuation(final TaskCompletionSource<TContinuationResult> tcs, final Continuation<TResult, TContinuationResult> continuation, final Task<TResult> task, Executor executor, final CancellationToken ct) {
        try {
            // If the executor rejects the runnable, the continuation's task faults with
            // ExecutorException instead of the caller receiving the exception.
            executor.execute(new ContinuationRunnable(ct, tcs, continuation, task));
        } catch (Exception e) {
            tcs.setError(new ExecutorException(e));
        }
    }

    static <TContinuationResult, TResult> void runContinuationWithTask(final TaskCompletionSource<TContinuationResult> tcs, final Continuation<TResult, Task<TContinuationResult>> continuation, final Task<TResult> task, Executor executor, final CancellationToken ct) {
        try {
            executor.execute(new ContinuationWithTaskRunnable(ct, tcs, continuation, task));
        } catch (Exception e) {
            tcs.setError(new ExecutorException(e));
        }
    }

    public static <TResult> Task<TResult> cancelled() {
        return CANCELLED_TASK;
    }

    /**
     * Runs with the lock already held by trySet*, which Java allows because synchronized is
     * reentrant. An exception from a continuation reaches the completing caller, with checked
     * exceptions wrapped in RuntimeException.
     */
    private void runContinuations() {
        synchronized (this.lock) {
            for (Continuation<TResult, Void> continuation : this.continuations) {
                try {
                    continuation.then(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            this.continuations = null;
        }
    }

    /**
     * Adds a synchronous continuation to this task.
     *
     * @return a task for the continuation's result.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(continuation, IMMEDIATE_EXECUTOR, null);
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TResult, Task<TContinuationResult>> continuation, Executor executor) {
        return continueOnSuccessTask(continuation, executor, null);
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation, Executor executor, CancellationToken ct) {
        // The completion check and the registration share one lock, so a completion can't slip
        // between them. An already-complete task runs the continuation outside the lock.
        boolean completed;
        TaskCompletionSource<TContinuationResult> tcs = new TaskCompletionSource();
        synchronized (this.lock) {
            completed = isCompleted();
            if (!completed) {
                this.continuations.add(new TaskContinuation<TResult,TContinuationResult>(this, tcs, continuation, executor,ct));
            }
        }
        if (completed) {
            runContinuation(tcs, continuation, this, executor, ct);
        }
        return tcs.getTask();
    }

    public <TContinuationResult> Task<TContinuationResult> continueOnSuccess(Continuation<TResult, TContinuationResult> continuation) {
        return continueOnSuccess(continuation, IMMEDIATE_EXECUTOR, null);
    }

    public <TContinuationResult> Task<TContinuationResult> continueOnSuccessTask(Continuation<TResult, Task<TContinuationResult>> continuation, Executor executor, CancellationToken ct) {
        boolean completed;
        TaskCompletionSource<TContinuationResult> tcs = new TaskCompletionSource();
        synchronized (this.lock) {
            completed = isCompleted();
            if (!completed) {
                this.continuations.add(new ChainedContinuation<TResult,TContinuationResult>(this, tcs, continuation, executor, ct));
            }
        }
        if (completed) {
            runContinuationWithTask(tcs, continuation, this, executor, ct);
        }
        return tcs.getTask();
    }


    /**
     * Wraps the continuation in a {@link ConditionalContinuation} and chains it as a task continuation.
     */
    public <TContinuationResult> Task<TContinuationResult> continueOnSuccess(final Continuation<TResult, TContinuationResult> continuation, Executor executor, final CancellationToken ct) {
        // The token goes to ConditionalContinuation. The chained continueWithTask call receives
        // none.
        return continueWithTask(new ConditionalContinuation<TResult,TContinuationResult>(this,ct,continuation), executor);
    }


    /**
     * The first completion wins and later calls return false. notifyAll wakes threads waiting on
     * the lock.
     */
    boolean trySetError(Exception error) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.error = error;
            this.errorObserved = false;
            this.lock.notifyAll();
            runContinuations();
            // A notifier is attached only if no continuation read the error and a handler is set.
            // getError() detaches it later.
            if (!(this.errorObserved || getUnobservedExceptionHandler() == null)) {
                this.unobservedNotifier = new UnobservedExceptionNotifier(this);
            }
            return true;
        }
    }

    boolean trySetResult(TResult result) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
            this.lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    /**
     * Gets whether this task has been cancelled.
     *
     * @return {@code true} if this task has been cancelled; otherwise, {@code false}.
     */
    public boolean isCancelled() {
        boolean cancelled;
        synchronized (this.lock) {
            cancelled = this.cancelled;
        }
        return cancelled;
    }

    /**
     * Gets whether this task has completed. A task completes in any of three states: {@link #getResult()},
     * {@link #trySetCancelled()}, or {@link #getError()}.
     *
     * @return {@code true} if this task has completed; otherwise, {@code false}.
     */
    public boolean isCompleted() {
        boolean complete;
        synchronized (this.lock) {
            complete = this.complete;
        }
        return complete;
    }

    /**
     * Gets whether this task completed with an error.
     */
    public boolean isFaulted() {
        boolean isFaulted;
        synchronized (this.lock) {
            // This goes through getError(), so checking for a fault also marks the error as
            // observed.
            isFaulted = getError() != null;
        }
        return isFaulted;
    }

    /**
     * Gets the result of a successfully completed task.
     *
     * @return The result, if the task completed; otherwise {@code null}.
     */
    public TResult getResult() {
        // Returns null both before completion and for a null result. Use isCompleted() to tell the
        // two apart.
        TResult result;
        synchronized (this.lock) {
            result = this.result;
        }
        return result;
    }

    /**
     * Gets the error for a task that faulted.
     *
     * @return The error, if the task faulted; otherwise {@code null}.
     */
    public Exception getError() {
        Exception exception;
        synchronized (this.lock) {
            // The first read of a non-null error marks it observed and releases the pending
            // notifier.
            if (this.error != null) {
                this.errorObserved = true;
                if (this.unobservedNotifier != null) {
                    this.unobservedNotifier.setObserved();
                    this.unobservedNotifier = null;
                }
            }
            exception = this.error;
        }
        return exception;
    }

    /**
     * Result and error stay null, so a cancelled task is neither faulted nor carrying a result.
     */
    boolean trySetCancelled() {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.cancelled = true;
            this.lock.notifyAll();
            runContinuations();
            return true;
        }
    }
}
