package app.events

/**
 * Hands an event from its source on to whoever listens; dispatch2.ProductActionAdapter's kind 25
 * (and its default) call it.
 */
fun interface EventDispatcher {
    fun dispatch(source: EventSource, payload: EventPayload)
}
