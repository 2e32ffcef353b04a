package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * The executors Task runs continuations on.
 */
final class Executors {

    /**
     * A thread pool for work off the calling thread.
     */
    static ExecutorService background() {
        // Each call makes a new pool. Its threads are reclaimed after 60 seconds idle.
        return java.util.concurrent.Executors.newCachedThreadPool();
    }

    /**
     * Runs each command at once on the calling thread.
     */
    static Executor immediate() {
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                // Runs inline, so the command finishes before execute returns, and chained
                // continuations nest on the caller's stack.
                command.run();
            }
        };
    }
}
