/*
 * Builds AnalyticsHandler log text as a zero-argument function, with caseIndex choosing the
 * message. Cases 1, 2, 6 and 8 read handler.session when invoked, so they show the session as it
 * is at that moment rather than when the supplier was made.
 */
package app.analytics

import kotlin.jvm.internal.Lambda

class AnalyticsLogSupplier(
    private val handler: AnalyticsHandler,
    private val caseIndex: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any {
        // Any index outside 0 to 12 gives the same text as case 12; AnalyticsHandler also passes
        // 13, for a failure in onActivityStart.
        return when (caseIndex) {
            0 -> "Core_AnalyticsHandler batchPreviousDataAndCreateNewSession() : Will batch data and create a new session."
            1 -> "Core_AnalyticsHandler createAndPersistNewSession() : ${handler.session}"
            2 -> "Core_AnalyticsHandler onActivityStart() : Existing session: ${handler.session}"
            3 -> "Core_AnalyticsHandler onActivityStart() : App Open already processed."
            4 -> "Core_AnalyticsHandler onNotificationClicked() : "
            5 -> "Core_AnalyticsHandler updateSessionIfRequired() : No saved session, creating a new session."
            6 -> "Core_AnalyticsHandler updateSessionIfRequired() : Current Session: ${handler.session}"
            7 -> "Core_AnalyticsHandler updateSessionIfRequired() : updating traffic source"
            8 -> "Core_AnalyticsHandler updateSessionIfRequired() : Updated Session: ${handler.session}"
            9 -> "Core_AnalyticsHandler updateSessionIfRequired() : Cannot update existing session, will create new session if required."
            10 -> "Core_AnalyticsHandler updateSessionIfRequired() : Previous session expired, creating a new one."
            11 -> "Core_AnalyticsHandler updateSessionIfRequired() : Source changed, will create a new session"
            12 -> "Core_AnalyticsHandler updateUserSessionIfRequired() : "
            else -> "Core_AnalyticsHandler updateUserSessionIfRequired() : "
        }
    }
}
