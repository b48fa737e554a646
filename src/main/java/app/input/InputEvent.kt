package app.input

/**
 * An input event handed to an [InputNode] by app.dispatch.DispatchingLambda kind 11. Nothing builds
 * that kind, so no live path reaches it, and nothing reads the event.
 */
class InputEvent
