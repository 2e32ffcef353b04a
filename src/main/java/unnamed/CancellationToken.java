package unnamed;

/**
 * Asked before a continuation runs; once it reports a request, the continuation's task is
 * cancelled instead.
 */
public interface CancellationToken {

    /**
     * Asked only once, before the continuation starts; a later request does not stop work already
     * running.
     */
    boolean isCancellationRequested();
}
