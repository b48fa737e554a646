package app.analytics3

/**
 * The SDK's log settings as its remote config carries them: the level (0 none to 5 verbose) and
 * whether logging is on. The debugger resets them to (0, false) when it starts.
 */
data class DebugLogSettings(
    val level: Int,
    val isEnabled: Boolean,
)
