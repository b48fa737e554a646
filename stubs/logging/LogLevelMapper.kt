package logging

/**
 * Stand-in for MoEngage's log level names (not served): the level name a remote config sends,
 * mapped to the log level number (1 error .. 5 verbose); "no_log" is 0.
 */
object LogLevelMapper {
    @JvmField
    val levels: Map<String, Int> = mapOf(
        "no_log" to 0,
        "error" to 1,
        "warn" to 2,
        "info" to 3,
        "debug" to 4,
        "verbose" to 5,
    )
}
