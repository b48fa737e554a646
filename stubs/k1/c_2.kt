/**
 * Stands in for Compose text's AnnotatedString.Builder under its R8 name k1.c: hands on to it.
 * [b] appends text, [c] an annotated string, [g] pushes a span style and [e] pops to its index,
 * [h] builds.
 */
package k1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

class c_2 {
    private val builder = AnnotatedString.Builder()

    fun b(text: String) = builder.append(text)

    fun c(text: AnnotatedString) = builder.append(text)

    fun g(style: SpanStyle): Int = builder.pushStyle(style)

    fun e(index: Int) = builder.pop(index)

    fun h(): AnnotatedString = builder.toAnnotatedString()
}
