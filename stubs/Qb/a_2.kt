/**
 * Stands in for MoEngage's cache of the device's OS information under its R8 name Qb.a (MoEngage is
 * not served): [e] the cached [q4.r_b.OsInfo], null until first read; [c] its push cache by app id.
 */
package Qb

object a_2 {
    @JvmField
    var e: q4.r_b.OsInfo? = null

    /** The push handlers cached by app id, as the push payload's app-id check reads them; none is cached. */
    @JvmField
    val c: MutableMap<String, Any> = HashMap()
}
