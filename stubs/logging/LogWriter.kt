/**
 * Stands in for the default-argument helpers of Klaviyo's Log (Log.DefaultImpls), not served:
 * [write] and [logName] log a message at verbose level through the given log, [logWarning] at
 * warning level.
 */
package logging

import registry.SdkLog

object LogWriter {
    @JvmStatic
    fun write(log: SdkLog, message: String) = log.v(message)

    @JvmStatic
    fun logName(log: SdkLog, message: String) = log.v(message)

    @JvmStatic
    fun logWarning(log: SdkLog, message: String) = log.w(message)
}
