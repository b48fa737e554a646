/**
 * Stands in for the R8 names of WindowInsetsCompat's members that CoordinatorLayout's insets
 * listener reads: [topInset] the system window's top inset, and [impl] the insets' implementation,
 * asked whether they are consumed; and that MultiAdapter's insets listener reads: [bottomInset] the
 * bottom inset and [sideInset] the left one. Hands on to the served class.
 */
package app.sync

import androidx.core.view.WindowInsetsCompat

@Suppress("DEPRECATION")
fun WindowInsetsCompat.topInset(): Int = systemWindowInsetTop

@Suppress("DEPRECATION")
fun WindowInsetsCompat.bottomInset(): Int = systemWindowInsetBottom

@Suppress("DEPRECATION")
fun WindowInsetsCompat.sideInset(): Int = systemWindowInsetLeft

val WindowInsetsCompat.impl: WindowInsetsCompat
    get() = this
