/*
 * A Runnable that runs one of two compliance actions, picked by which constructor built it. Both
 * actions reach stored state through the repository that InstanceProvider returns for an SDK
 * instance and context. The clearing action runs inside a catch-all that only logs failures, while
 * the tracking action is guarded by app and user checks instead.
 */
package app.dispatch

import android.content.Context
import app.analytics.LogMessages as AnalyticsLogMessage
import app.utils.AppUtils
import app.dispatch.DebuggerInstances as InstanceProvider
import org.json.JSONObject

/**
 * Kind 0 clears the instance's stored data and its analytics session; any other kind
 * turns Android ID tracking off in the stored preferences.
 */
class ComplianceClearTask private constructor(
    @JvmField val kind: Int,
    @JvmField val helper: ComplianceHelper,
    @JvmField val context: Context,
) : Runnable {

    /**
     * The argument order alone selects the kind: helper first gives kind 0, the clearing task.
     */
    constructor(helper: ComplianceHelper, context: Context) : this(0, helper, context)

    /**
     * Context first gives kind 1, the tracking-preference task.
     */
    constructor(context: Context, helper: ComplianceHelper) : this(1, helper, context)

    override fun run() {
        when (kind) {
            0 -> try {
                val sdkInstance = helper.sdkInstance
                sdkInstance.logger.print(message = ComplianceClearLogMessage(helper, 0))
                InstanceProvider.getRepository(sdkInstance, context).clearData()
                val analyticsHandler = InstanceProvider.getAnalyticsHandler(sdkInstance, context)
                val handlerInstance = analyticsHandler.sdkInstance
                handlerInstance.logger.print(message = AnalyticsLogMessage(analyticsHandler, 15))
                handlerInstance.logger.print(message = AnalyticsLogMessage(analyticsHandler, 4))
                // The in-memory session is dropped, then the stored session is cleared through the
                // handler's own instance and context rather than the helper's.
                analyticsHandler.session = null
                InstanceProvider.getRepository(handlerInstance, analyticsHandler.context).clearSession()
            } catch (e: Throwable) {
                // Any throwable is logged at level 1 and not rethrown, so steps after the failing
                // one are skipped.
                helper.sdkInstance.logger.print(1, e, message = ComplianceClearLogMessage(helper, 1))
            }
            else -> {
                val sdkInstance = helper.sdkInstance
                // The preference is written only when the app is enabled and the user is
                // registered; otherwise only a log line results.
                if (AppUtils.isAppEnabled(sdkInstance) && AppUtils.isUserRegistered(sdkInstance, context)) {
                    val preferences = InstanceProvider.getRepository(sdkInstance, context)
                        .localRepository.storage.preferences
                    val trackingPreference = JSONObject()
                    trackingPreference.put("isAndroidIdTrackingEnabled", false)
                    // The stored value is the JSON text {"isAndroidIdTrackingEnabled":false}.
                    preferences.putString("device_identifier_tracking_preference", trackingPreference.toString())
                } else {
                    sdkInstance.logger.print(message = TrackingUnavailableLogMessage)
                }
            }
        }
    }
}
