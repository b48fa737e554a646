/*
 * Holds message text, LogData pairs and a nullable error, with a module-internal constructor.
 */
package app.logging2

data class RemoteMessage internal constructor(
    val message: String,
    val logData: List<LogData>,
    val errorString: String?,
)
