/**
 * Stands in for Compose animation-core's visibility thresholds under the R8 name I.K0: [a] is
 * IntSize's threshold, IntSize(1, 1), packed as the x1.j_2 box packs it (width high, height low).
 */
package I

object K0_2 {
    @JvmField
    val a: Long = (1L shl 32) or 1L
}
