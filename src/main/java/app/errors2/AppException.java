/*
 * Checked exception type with a no-argument and a message constructor.
 */
package app.errors2;

public final class AppException extends Exception {
    public AppException() {
        super();
    }

    public AppException(String message) {
        super(message);
    }
}
