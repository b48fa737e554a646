/**
 * Stands in for Compose text's locales under their R8 names in r1, as the uppercasing lambdas read
 * them: b_2 LocaleList (its locales as [a]), a_2 Locale (its platform java.util.Locale as [a]),
 * and c_2 the platform's locale source, whose [c_2.j] is the current LocaleList. Hands on to
 * androidx.compose.ui.text.intl.
 */
package r1

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList

typealias b_2 = LocaleList

typealias a_2 = Locale

/** localeList */
val LocaleList.a: List<Locale>
    get() = localeList

/** platformLocale */
val Locale.a: java.util.Locale
    get() = platformLocale

object c_2 {
    @JvmField
    val a: c_2 = this

    /** LocaleList.current */
    fun j(): LocaleList = LocaleList.current
}
