/** Stands in for Compose UI's ViewConfiguration under its R8 name c1.T0: the served interface itself (LocalViewConfiguration's value). */
package c1

typealias T0_2 = androidx.compose.ui.platform.ViewConfiguration
