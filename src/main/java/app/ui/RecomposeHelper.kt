package app.ui

import app.toggle.RecomposeHolder

/** Asks a composable to draw again. */
object RecomposeHelper {
    /** Invalidates [holder]'s scope, so it recomposes; nothing happens before it is composed. */
    @JvmStatic
    fun refresh(holder: RecomposeHolder) {
        holder.scope?.invalidate()
    }
}
