/** Stands in for Compose UI's Alignment.Horizontal under its R8 name C0.c (the served interface). */
package C0

typealias c_2 = androidx.compose.ui.Alignment.Horizontal
