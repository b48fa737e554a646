/**
 * Stands in for MoEngage's user session under its R8 name ac.b; MoEngage is not served. What
 * SharedUtilsKt.sessionToJson writes: [a] session id, [b] start time, [c] the session's source
 * attribution, [d] the last interaction time.
 */
package ac

class b_2(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: a_2?,
    @JvmField val d: Long,
)
