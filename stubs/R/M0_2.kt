/**
 * Stands in for Compose foundation-layout's WindowInsetsHolder (the insets of a view, shared by
 * its users; internal to foundation-layout) under its R8 name R.M0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package R

internal typealias M0_2 = androidx.compose.foundation.layout.WindowInsetsHolder
