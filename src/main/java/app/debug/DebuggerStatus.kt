package app.debug

/**
 * Whether the SDK debugger session that a [DebuggerInfo] describes is running. Shared as text in
 * the debugger's report.
 */
enum class DebuggerStatus {
    ACTIVE,
    INACTIVE,
}
