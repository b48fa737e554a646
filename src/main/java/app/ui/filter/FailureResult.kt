package app.ui.filter

/** The call failed before any response was read: no network, a bad status or unreadable body. */
class FailureResult(val error: GraphException) : GraphResult()
