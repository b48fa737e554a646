package app.result

/**
 * The outcome an event hands back: a MapPayload with its data, or an ExceptionResult when it
 * failed.
 */
interface PagingEvent
