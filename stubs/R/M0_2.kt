/**
 * Stands in for Compose foundation-layout's WindowInsetsHolder (the insets of a view, shared by
 * its users) under its R8 name R.M0.
 */
package R

typealias M0_2 = androidx.compose.foundation.layout.WindowInsetsHolder
