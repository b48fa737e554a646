/**
 * Stands in for Kotlin's string concatenation helper under the R8 name a_2.i, as the Attentive
 * initialiser builds its error message with it: the two parts joined. a_2.l is the helper that ends a
 * toString: the last value, then the closing text, appended to the builder. a_2.m and a_2.o are
 * the steps of a "name:value" toString (ConstraintLayout's custom attribute): the builder with the
 * name and the separator as a string, and a new builder that starts with that prefix. a_2.e and
 * a_2.f are outlined list reads: the item [offset] places from the end (1 gives the last). a_2.r
 * is Media3's outlined warning (the WAV header reader's): the message text, then the number, logged
 * under the tag through Media3's Log. a_2.q is the outlined end of a composable: three groups ended
 * (each a node when its flag says so), then the restart group, giving its scope.
 */
package io.intercom.android.sdk.survey

object a_2 {
    @JvmStatic
    fun i(first: String, second: String?): String = first + second

    @JvmStatic
    fun m(builder: StringBuilder, name: String?, separator: Char): String =
        builder.append(name).append(separator).toString()

    @JvmStatic
    fun o(prefix: String): StringBuilder = StringBuilder(prefix)

    @JvmStatic
    fun l(suffix: String, builder: StringBuilder, last: Boolean): String =
        builder.append(last).append(suffix).toString()

    @JvmStatic
    fun e(offset: Int, list: List<*>): Any? = list[list.size - offset]

    @JvmStatic
    fun f(offset: Int, list: List<*>): Any? = list[list.size - offset]

    @JvmStatic
    fun r(value: Int, message: String, tag: String) = androidx.media3.common.util.Log.w(tag, message + value)

    @JvmStatic
    fun q(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean): p0.p0_2? {
        val impl = p0.p_2.of(composer)
        impl.p(first)
        impl.p(second)
        impl.p(third)
        return impl.t()
    }
}
