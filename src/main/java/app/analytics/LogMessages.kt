/*
 * Supplies fixed log prefixes for the analytics parser and for handler callbacks, picked by
 * caseIndex; arity is passed straight to Lambda, and instances built from a handler always use
 * zero.
 */
package app.analytics

import kotlin.jvm.internal.Lambda

class LogMessages(
    arity: Int,
    private val caseIndex: Int,
) : Lambda<Any?>(arity), () -> Any? {
    constructor(
        handler: AnalyticsHandler,
        caseIndex: Int,
    ) : this(0, caseIndex)

    override fun invoke(): Any {
        // Index 16 and anything above fall to the onSdkEnabled text.
        return when (caseIndex) {
            0 -> "Core_AnalyticsParser fromJson() : "
            1 -> "Core_AnalyticsParser trafficSourceToJson() : "
            2 -> "Core_AnalyticsParser userSessionFromJsonString() : "
            3 -> "Core_AnalyticsParser userSessionToJson() : "
            4 -> "Core_AnalyticsHandler deleteUserSession() : "
            5 -> "Core_AnalyticsHandler onAppClose() : "
            6 -> "Core_AnalyticsHandler onEventTracked() : Non interactive event, return"
            7 -> "Core_AnalyticsHandler onEventTracked() : User attribute tracked, return"
            8 -> "Core_AnalyticsHandler onEventTracked() : Source not processed yet, creating a new session."
            9 -> "Core_AnalyticsHandler onEventTracked() : App is in foreground, return"
            10 -> "Core_AnalyticsHandler onEventTracked() : No existing session, creating new one."
            11 -> "Core_AnalyticsHandler onEventTracked() : Session expired."
            12 -> "Core_AnalyticsHandler onEventTracked() : "
            13 -> "Core_AnalyticsHandler onLogout() : "
            14 -> "Core_AnalyticsHandler onNotificationClickedForAnotherInstance() : "
            15 -> "Core_AnalyticsHandler onSdkDisabled() : "
            else -> "Core_AnalyticsHandler onSdkEnabled() : "
        }
    }

    /**
     * Shared instances for the four parser cases, 0 to 3, so callers such as AnalyticsHandler's
     * init reuse one object per message.
     */
    companion object {
        @JvmField
        val parserFromJsonLog = LogMessages(0, 0)

        @JvmField
        val trafficSourceToJsonLog = LogMessages(0, 1)

        @JvmField
        val userSessionFromJsonLog = LogMessages(0, 2)

        @JvmField
        val userSessionToJsonLog = LogMessages(0, 3)
    }
}
