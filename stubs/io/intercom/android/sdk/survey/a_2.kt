/**
 * Stands in for Kotlin's string concatenation helper under the R8 name a_2.i, as the Attentive
 * initialiser builds its error message with it: the two parts joined.
 */
package io.intercom.android.sdk.survey

object a_2 {
    @JvmStatic
    fun i(first: String, second: String): String = first + second
}
