/** Stands in for Compose text's AnnotatedString under its R8 name k1.f (Kotlin users). */
package k1

typealias f_2 = androidx.compose.ui.text.AnnotatedString

/** The plain text of an annotated string, as the callers read it (AnnotatedString.text). */
val f_2.a: String
    get() = text
