/**
 * Stands in for Compose text's TextRange under its R8 name k1.I, on its packed value (start in
 * the high 32 bits, end in the low): [e] is min, [d] max, [c] length, [f] reversed and [a]
 * equality of two ranges; [b] is TextRange.Zero.
 */
package k1

object I_2 {
    /** TextRange.Zero, packed. */
    const val b: Long = 0L

    /** TextRange's companion (R8's static c). */
    @JvmField
    val c: androidx.compose.ui.text.TextRange.Companion = androidx.compose.ui.text.TextRange.Companion

    /** TextRange.min */
    @JvmStatic
    fun e(range: Long): Int = minOf(start(range), end(range))

    /** TextRange.max */
    @JvmStatic
    fun d(range: Long): Int = maxOf(start(range), end(range))

    /** TextRange.length */
    @JvmStatic
    fun c(range: Long): Int = d(range) - e(range)

    /** TextRange.reversed: the start lies after the end. */
    @JvmStatic
    fun f(range: Long): Boolean = start(range) > end(range)

    /** TextRange equality on the packed values. */
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second

    private fun start(range: Long): Int = (range shr 32).toInt()

    private fun end(range: Long): Int = (range and 0xFFFFFFFFL).toInt()
}
