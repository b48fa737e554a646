package app.dispatch3

/**
 * What the order footer's action label offers for an order (see renderCancelOrReturnAction):
 * a return once delivered, a cancellation while still processing, or nothing.
 */
enum class ActionKind {
    Return,
    Cancel,
    Null,
}
