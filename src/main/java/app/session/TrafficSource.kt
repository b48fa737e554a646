package app.session

/**
 * Where a session's traffic came from, as read from a deep link or a notification's bundle.
 * Two sources are equal when their values are; a changed source starts a new session.
 */
data class TrafficSource(
    var extras: MutableMap<String, String> = HashMap(),
)
