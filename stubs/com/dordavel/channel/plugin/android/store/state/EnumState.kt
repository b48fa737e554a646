package com.dordavel.channel.plugin.android.store.state

/**
 * Stand-in for Channel.io's plugin class EnumState (relocated), which no registry serves. [a]
 * tells whether an enum state's new value differs from the old.
 */
open class EnumState {
    companion object {
        @JvmStatic fun a(oldValue: Enum<*>?, newValue: Enum<*>?): Boolean = oldValue != newValue
    }
}
