/**
 * Stands in for the R8 names of WindowInsetsCompat's members that CoordinatorLayout's insets
 * listener reads: [topInset] the system window's top inset, and [impl] the insets' implementation,
 * asked whether they are consumed. Hands on to the served class.
 */
package app.sync

import androidx.core.view.WindowInsetsCompat

@Suppress("DEPRECATION")
fun WindowInsetsCompat.topInset(): Int = systemWindowInsetTop

val WindowInsetsCompat.impl: WindowInsetsCompat
    get() = this
