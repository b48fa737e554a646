package app.reports

import android.content.Context
import moengage.model.SdkInstance

/**
 * Writes out what the marketing SDK holds for [SdkInstance] before its data is batched. Data points
 * here are stored as they are tracked, so nothing waits in memory; flush only notes the call.
 */
object SyncScheduler {
    @JvmStatic
    fun flush(sdkInstance: SdkInstance, context: Context) {
        sdkInstance.logger.log(message = { "Core_SyncScheduler flush() : nothing pending" })
    }
}
