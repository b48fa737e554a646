/*
 * Exception type for this package that extends UnknownFieldException and is built from a message.
 */
package app.dispatch2;

import errors.UnknownFieldException;

public final class StreamException extends UnknownFieldException {
    public StreamException(String str) {
        super(str, 0);
    }

    public StreamException(String str, int flags) {
        super(str);
    }
}
