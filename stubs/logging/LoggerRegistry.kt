/*
 * Stands in for MoEngage core's logger registry (MoEngage is not served). The SDK debugger's and the
 * remote config's loggers send the logs to MoEngage's servers, which can't be had here, so setting
 * one up adds no adapter: the instance keeps logging through its own.
 */
package logging

import android.content.Context
import debugger.LoggerType
import moengage.model.SdkInstance

object LoggerRegistry {
    /** Sets up the logger of [type] for [sdkInstance]; nothing to add here. */
    @JvmStatic
    fun setupLogger(sdkInstance: SdkInstance, context: Context, type: LoggerType) {
    }
}
