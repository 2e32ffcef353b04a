/*
 * Unchecked wrapper with a fixed message that carries an Executor's exception as its cause.
 */
package unnamed;

public class ExecutorException
        extends RuntimeException {

    public ExecutorException(Exception cause) {
        super("An exception was thrown by an Executor", cause);
    }
}
