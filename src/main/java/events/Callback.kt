package events

/**
 * A callback kept as a value: when it fires, its [action] is handed the [CallbackPayload] that
 * came with it (account2.SwitchLambda kind 25).
 */
class Callback(val action: (CallbackPayload) -> Unit)

/** The value a [Callback]'s action is handed; it carries nothing the callers read. */
class CallbackPayload
