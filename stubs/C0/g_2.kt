/** Stands in for Compose UI's Alignment.Vertical under its R8 name C0.g (the served interface). */
package C0

typealias g_2 = androidx.compose.ui.Alignment.Vertical
