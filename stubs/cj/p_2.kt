/**
 * Stands in for the Kotlin standard library's range functions (kotlin.ranges) under their R8 name
 * cj.p: [i] is Int.coerceIn(min, max), [h] Float.coerceIn(min, max), [e] Float.coerceAtMost and [b]
 * Float.coerceAtLeast. Hands on to Kotlin's own.
 */
package cj

object p_2 {
    /** value.coerceIn(minimumValue, maximumValue) */
    @JvmStatic
    fun i(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    /** value.coerceIn(minimumValue, maximumValue) */
    @JvmStatic
    fun h(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    /** value.coerceAtMost(maximumValue) */
    @JvmStatic
    fun e(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)

    /** value.coerceAtLeast(minimumValue) */
    @JvmStatic
    fun b(value: Float, minimumValue: Float): Float = value.coerceAtLeast(minimumValue)
}
