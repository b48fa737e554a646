package app.actions

/**
 * Carries out a named action with its payload; dispatch2.ProductActionAdapter's kinds 14 to 21
 * hand their calls on to it.
 */
fun interface ActionHandler {
    fun handle(name: String, payload: ActionPayload)
}
