package app.logging

/**
 * The SDK debugger manager's fixed log messages. Callers share the companion instances, and
 * invoke returns the text, prefixed with [LogTag.TAG].
 */
internal class LogMessage private constructor(private val text: String) : () -> String {
    override fun invoke(): String = "${LogTag.TAG} $text"

    companion object {
        val initializeEntry = LogMessage("initialize() : ")
        val debuggerDisabled = LogMessage("initialize() : SDK debugger is disabled.")
    }
}

/** The SDK debugger manager's log tag. */
internal object LogTag {
    const val TAG = "SDKDebugger_1.2.0_DebuggerManager"
}
