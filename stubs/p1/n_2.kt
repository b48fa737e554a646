/** Stands in for Compose text's FontFamily under its R8 name p1.n: the served class itself. */
package p1

typealias n_2 = androidx.compose.ui.text.font.FontFamily
