package app.ui.bridge

import B1.F_2
import B1.d_2
import c1.t0_2
import kotlinx.coroutines.CoroutineScope
import pk.J_2
import kotlin.coroutines.coroutineContext

/**
 * Runs while the scope is active: after every frame it re-reads [owner]'s location on screen
 * and calls `g()` on it when the location has changed.
 */
suspend fun CoroutineScope.watchScreenPosition(owner: F_2) {
    // The loop checks J_2.w again after every frame and location comparison, and stops once it is
    // false.
    while (J_2.w(this)) {
        // A context element under this key is not supported here
        if (coroutineContext[t0_2.a] != null) {
            throw ClassCastException()
        }

        // Wait for the next frame
        p0.d_2.L(coroutineContext).i(d_2.c)

        // Compare previous location coordinates with current getLocationOnScreen
        val e = owner.s
        // Copies the old values first, because getLocationOnScreen writes into the same owner.s
        // array.
        val prevX = e[0]
        val prevY = e[1]

        owner.d.getLocationOnScreen(e)
        // g() runs only when either coordinate has changed, so frames with no movement skip it.
        if (prevX != e[0] || prevY != e[1]) {
            owner.g()
        }
    }
}
