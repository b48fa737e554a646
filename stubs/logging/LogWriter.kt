/**
 * Stands in for the default-argument helpers of Klaviyo's Log (Log.DefaultImpls), not served:
 * [write] logs a message at verbose level through the given log.
 */
package logging

import registry.SdkLog

object LogWriter {
    @JvmStatic
    fun write(log: SdkLog, message: String) = log.v(message)
}
