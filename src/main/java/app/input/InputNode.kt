package app.input

/**
 * A node told of input events; app.dispatch.DispatchingLambda kind 11 hands it one. Nothing builds
 * that kind, so no live path reaches it.
 */
fun interface InputNode {
    fun onEvent(event: InputEvent)
}
