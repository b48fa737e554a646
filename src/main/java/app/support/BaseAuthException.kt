/*
 * Abstract base for authentication errors; the message-only constructor passes a null cause.
 */
package app.support

import errors.AppException

abstract class BaseAuthException : AppException {
        constructor(
        message: String? , cause: Throwable? 
    ) : super(
        message, cause
    )

        constructor(
        message: String 
    ) : super(
        message, null
    )

}
