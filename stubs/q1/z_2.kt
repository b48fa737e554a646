/** Stands in for Compose text's TextInputService under its R8 name q1.z (the served class). */
@file:Suppress("DEPRECATION")

package q1

typealias z_2 = androidx.compose.ui.text.input.TextInputService
