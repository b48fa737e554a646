/*
 * Builds a source log line on demand, chosen by caseIndex. Any index other than 0 or 1, such as
 * the 2 from onActivityStart, gives the computed-source text, and a null source prints as null.
 */
package app.analytics

import app.session.TrafficSource
import kotlin.jvm.internal.Lambda

class SourceLogSupplier(
    private val handler: AnalyticsHandler,
    private val source: TrafficSource?,
    private val caseIndex: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> "Core_AnalyticsHandler onNotificationClicked() : Source: $source"
            1 -> "Core_AnalyticsHandler updateSessionIfRequired() : New source: $source"
            else -> "Core_AnalyticsHandler updateUserSessionIfRequired() : Computed Source: $source"
        }
    }
}
