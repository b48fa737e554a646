/*
 * Immutable record describing a debugger session, which as a data class gets equality, copy and
 * toString over all ten fields.
 */
package app.debug

data class DebuggerInfo(
    val subject: String,
    val debuggerStatus: DebuggerStatus,
    val logLevel: String,
    val startTime: String,
    val endTime: String,
    val workspaceId: String,
    val environment: String,
    val deviceId: String,
    val uniqueId: String,
    val timeZone: String
)
