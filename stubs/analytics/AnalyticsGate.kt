/**
 * Stands in for the analytics SDK's switch that event logging passes: whether events are logged.
 * On unless the app turns it off.
 */
package analytics

object AnalyticsGate {
    @JvmStatic
    @Volatile
    var enabled: Boolean = true

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
