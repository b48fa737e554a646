/**
 * Stands in for the Facebook SDK's setting of whether in-app purchases are logged automatically
 * (R8 name b6.j; not served). Off unless set.
 */
package b6

object j_2 {
    @JvmField
    var autoLogPurchases: Boolean = false

    @JvmStatic
    fun a(): Boolean = autoLogPurchases
}
