/*
 * Base for checked exceptions that skip stack capture, with a shared empty trace array and a flag
 * read once from a Surefire system property.
 */
package app.errors2;

public abstract class StacklessException extends Exception {
    public static final boolean isTestRun = System.getProperty("surefire.test.class.path") != null;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    // Never records a stack trace.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
