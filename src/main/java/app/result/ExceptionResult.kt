/*
 * PagingEvent for a failure, created from the exception that caused it.
 */
package app.result

class ExceptionResult(
    cause: Exception
) : PagingEvent
