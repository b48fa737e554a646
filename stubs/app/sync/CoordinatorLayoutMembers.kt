/**
 * Stands in for the R8 names of CoordinatorLayout's fields that its insets listener sets: [o] the
 * last window insets (mLastInsets) and [p] whether the status bar background is drawn
 * (mDrawStatusBarBackground). Hands on to the served class's fields.
 */
package app.sync

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat

private fun coordinatorField(name: String) =
    CoordinatorLayout::class.java.getDeclaredField(name).apply { isAccessible = true }

var CoordinatorLayout.o: WindowInsetsCompat?
    get() = lastWindowInsets
    set(value) = coordinatorField("mLastInsets").set(this, value)

var CoordinatorLayout.p: Boolean
    get() = coordinatorField("mDrawStatusBarBackground").getBoolean(this)
    set(value) = coordinatorField("mDrawStatusBarBackground").setBoolean(this, value)
