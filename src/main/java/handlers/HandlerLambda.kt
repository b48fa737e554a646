package handlers

/**
 * The apply handler that app.callbacks.DispatchingCallbackAlt hands every kind but 1 to (no caller
 * builds those kinds): it takes the value and answers Unit. Guess: the handler's body exists
 * nowhere and its caller only casts its answer to Unit, so the plainest reading is that it does
 * nothing more.
 */
object HandlerLambda {
    @JvmField
    val applyHandler: (Any?) -> Unit = { }
}
