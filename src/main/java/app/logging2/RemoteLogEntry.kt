/*
 * Groups a log type and time string with one RemoteMessage payload.
 */
package app.logging2

internal class RemoteLogEntry(
    val logType: String,
    val time: String,
    val remoteMessage: RemoteMessage,
)
