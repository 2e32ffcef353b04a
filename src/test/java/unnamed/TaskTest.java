/*
 * Plain JUnit tests of Task continuations, run without Robolectric. They cover results and errors
 * passing down a chain, continueOnSuccess skipping its work after a fault or cancellation, and a
 * CancellationToken cancelling continuations. They also check that an executor's rejection faults
 * the continuation task with an ExecutorException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class TaskTest {

    /**
     * Polls every 5 ms for up to 400 rounds, about 2 seconds. It returns the task even if it is
     * still incomplete, so the caller's assertion fails instead of hanging.
     */
    private static <T> Task<T> await(Task<T> task) throws InterruptedException {
        for (int i = 0; i < 400 && !task.isCompleted(); i++) {
            Thread.sleep(5);
        }
        return task;
    }

    @Test
    public void resultAndErrorCarriedDownChain() throws Exception {
        TaskSourceHandle source = Task.createCompletionSource();
        Task<Integer> first = source.getTask();
        // With 21 as the source result: 21 × 2 = 42, then "n=42", "n=42!" and finally "n=42!?".
        Task<String> chain = first
                .continueWith(t -> t.getResult() * 2, Task.BACKGROUND_EXECUTOR, null)
                .continueWithTask(t -> Task.forResult("n=" + t.getResult()), Task.BACKGROUND_EXECUTOR)
                .continueOnSuccessTask(t -> Task.forResult(t.getResult() + "!"), Task.BACKGROUND_EXECUTOR, null)
                .continueOnSuccess(t -> t.getResult() + "?");
        // Nothing in the chain runs until the source receives a result.
        assertFalse(chain.isCompleted());
        source.setResult(21);
        assertEquals("n=42!?", await(chain).getResult());

        Exception boom = new Exception("boom");
        // A continuation that throws yields a faulted task holding that same exception.
        Task<Object> failed = Task.forResult(1).continueWith(t -> {
            throw boom;
        });
        assertSame(boom, failed.getError());
        // continueWith still runs on a faulted antecedent, here returning its error as the result.
        assertSame(boom, Task.forError(boom).continueWith(t -> t.getError()).getResult());
    }

    @Test
    public void continueOnSuccessSkipsWorkAfterFaultOrCancellation() {
        AtomicBoolean ran = new AtomicBoolean();
        Exception boom = new Exception("boom");
        Task<Integer> afterFault = Task.<Integer>forError(boom).continueOnSuccess(t -> {
            ran.set(true);
            return 1;
        });
        Task<Integer> afterCancel = Task.<Integer>cancelled().continueOnSuccess(t -> {
            ran.set(true);
            return 1;
        });
        // Neither continuation ran. The fault passes through unchanged, and the cancellation stays
        // a cancellation, not a fault.
        assertFalse(ran.get());
        assertSame(boom, afterFault.getError());
        assertTrue(afterCancel.isCancelled());
        assertFalse(afterCancel.isFaulted());
    }

    @Test
    public void tokenCancelsContinuations() {
        AtomicBoolean requested = new AtomicBoolean(true);
        AtomicBoolean ran = new AtomicBoolean();
        CancellationToken token = requested::get;
        // Runs each continuation on the calling thread, so results are ready as soon as the call
        // returns.
        Executor inline = Runnable::run;
        assertTrue(Task.forResult(1).continueWith(t -> ran.getAndSet(true), inline, token).isCancelled());
        assertTrue(Task.forResult(1).continueOnSuccess(t -> ran.getAndSet(true), inline, token).isCancelled());

        // The token is read when the antecedent completes, not when the continuation is added.
        requested.set(false);
        TaskSourceHandle source = Task.createCompletionSource();
        Task<Integer> pending = source.getTask();
        Task<Boolean> later = pending.continueWith(t -> ran.getAndSet(true), inline, token);
        requested.set(true);
        source.setResult(1);
        assertTrue(later.isCancelled());
        // This also covers the first two continuations, which were cancelled without running.
        assertFalse(ran.get());
    }

    @Test
    public void rejectingExecutorFaultsContinuationTask() {
        RejectedExecutionException full = new RejectedExecutionException("full");
        Executor rejecting = command -> {
            throw full;
        };
        Task<Integer> done = Task.forResult(1).continueWith(t -> 2, rejecting, null);
        assertTrue(done.getError() instanceof ExecutorException);
        assertSame(full, done.getError().getCause());

        TaskSourceHandle source = Task.createCompletionSource();
        Task<Integer> pending = source.getTask();
        // A rejection that happens when the antecedent completes later faults the continuation
        // task in the same way.
        Task<Integer> chained = pending.continueWithTask(t -> Task.forResult(2), rejecting);
        source.setResult(1);
        assertSame(full, chained.getError().getCause());
    }
}
