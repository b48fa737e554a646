package app.debugger

/**
 * A callback of the MoEngage debugger screen that takes each new value of one of the LiveData it
 * observes (ObserverAdapter's kinds 1 to 4 hand the values on here).
 */
fun interface DebuggerCallback {
    operator fun invoke(value: Any?)
}
