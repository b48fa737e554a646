/**
 * Stands in for MoEngage's cache of the device's OS information under its R8 name Qb.a (MoEngage is
 * not served): [e] the cached [q4.r_b.OsInfo], null until first read.
 */
package Qb

object a_2 {
    @JvmField
    var e: q4.r_b.OsInfo? = null
}
