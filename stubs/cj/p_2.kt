/**
 * Stands in for the Kotlin standard library's range functions (kotlin.ranges) under their R8 name
 * cj.p: [i] is Int.coerceIn(min, max) and [h] Float.coerceIn(min, max). Hands on to Kotlin's own.
 */
package cj

object p_2 {
    /** value.coerceIn(minimumValue, maximumValue) */
    @JvmStatic
    fun i(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    /** value.coerceIn(minimumValue, maximumValue) */
    @JvmStatic
    fun h(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
}
