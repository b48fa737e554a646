package com.dordavel.channel.plugin.android.store.state

/**
 * Stand-in for Channel.io's plugin class BooleanState (relocated), which no registry serves. [a]
 * tells whether a boolean state's new value differs from the old.
 */
open class BooleanState {
    companion object {
        @JvmStatic fun a(oldValue: Boolean, newValue: Boolean): Boolean = oldValue != newValue
    }
}
