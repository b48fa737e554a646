package app.session

/**
 * One analytics session of the marketing SDK: its id, its start as an ISO date, the [source] its
 * traffic came from (null when none was found) and the time of the last interaction in
 * milliseconds. Stored as JSON under "user_session" (see DebuggerInstances.Repository).
 */
data class UserSession(
    val sessionId: String,
    val startTime: String,
    var source: TrafficSource?,
    var lastInteractionTime: Long,
)
