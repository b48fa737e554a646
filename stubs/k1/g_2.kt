/** Stands in for Compose text's AnnotatedString case helpers under the R8 name k1.g: hands on to them. */
package k1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.toUpperCase

object g_2 {
    /** The string in upper case, spans kept (current locale). */
    @JvmStatic
    fun d(text: AnnotatedString): AnnotatedString = text.toUpperCase()
}
