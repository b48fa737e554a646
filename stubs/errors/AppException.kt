/**
 * Stands in for an authentication SDK's base error under the mangled path errors.AppException
 * (shaped as Auth0's Auth0Exception: a RuntimeException from a message and an optional cause,
 * though the message here may be null, which the served class does not allow).
 */
package errors

open class AppException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
