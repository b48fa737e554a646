/** Stands in for Compose text's AnnotatedString under its R8 name k1.f (Kotlin users). */
package k1

typealias f_2 = androidx.compose.ui.text.AnnotatedString
