/** Stands in for foundation-layout's WindowInsets under its R8 name R.J0: the served interface itself. */
package R

typealias J0_2 = androidx.compose.foundation.layout.WindowInsets
