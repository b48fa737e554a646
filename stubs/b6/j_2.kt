/**
 * Stands in for the Facebook SDK's setting of whether in-app purchases are logged automatically
 * (R8 name b6.j; the served AutomaticAnalyticsLogger reads an initialised FacebookSdk, which the
 * app does not start yet). Off unless set.
 */
package b6

object j_2 {
    @JvmField
    var autoLogPurchases: Boolean = false

    @JvmStatic
    fun a(): Boolean = autoLogPurchases
}
