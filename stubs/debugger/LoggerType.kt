/*
 * Stands in for MoEngage core's logger types (MoEngage is not served): the loggers that
 * app/init/BackgroundTask's initialisation sets up, the SDK debugger's and the remote config's.
 */
package debugger

enum class LoggerType {
    SDK_DEBUGGER,
    REMOTE_CONFIG,
}
