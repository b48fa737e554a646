package app.analytics

import android.os.Bundle
import app.push.StatsTrackerMessage
import moengage.model.SdkInstance

/**
 * The push click tracker of one SDK instance (the notification click handler tracks each opened
 * notification through it). The marketing SDK's server is not served here, so a click is only
 * logged.
 */
class PrivacyUtilsKt(private val sdkInstance: SdkInstance) {

    /** Tracks the click of the notification whose payload is [payload]. */
    fun trackClick(payload: Bundle) {
        sdkInstance.logger.log(message = StatsTrackerMessage(this, 25))
    }
}
