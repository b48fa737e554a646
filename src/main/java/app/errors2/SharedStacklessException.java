/*
 * Supplies one reusable exception instance whose stack trace is set to empty once, when the class
 * is initialised.
 */
package app.errors2;

public final class SharedStacklessException extends StacklessException {
    public static final SharedStacklessException INSTANCE = new SharedStacklessException();

    static {
        INSTANCE.setStackTrace(StacklessException.EMPTY_STACK_TRACE);
    }
}
