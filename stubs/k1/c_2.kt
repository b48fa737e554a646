/**
 * Stands in for Compose text's AnnotatedString.Builder under its R8 name k1.c: hands on to it.
 * [b] appends text, [c] an annotated string, [g] pushes a span style, [f] a string annotation,
 * [e] pops to its index and [d] the last one, [h] builds.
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

    /** pushStringAnnotation(tag, annotation) */
    fun f(tag: String, annotation: String): Int = builder.pushStringAnnotation(tag, annotation)

    /** pop() */
    fun d() = builder.pop()

    fun h(): AnnotatedString = builder.toAnnotatedString()
}
