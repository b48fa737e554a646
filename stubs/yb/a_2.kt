/**
 * Stands in for log messages of MoEngage's analytics helper under their R8 name yb.a (MoEngage is
 * not served): [b] for setting the language attribute, [c] for the data sync.
 */
package yb

object a_2 {
    @JvmField
    val b: () -> String = { "Core_MoEAnalyticsHelper setUserAttribute() : " }

    @JvmField
    val c: () -> String = { "Core_MoEAnalyticsHelper syncInteractionData() : " }
}
