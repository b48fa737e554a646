package com.dordavel.channel.plugin.android.store.callback

/**
 * Stand-in for Channel.io's plugin class StateCallback (relocated), which no registry serves. Told
 * when a state changes, from the old value to the new; answers whether that counts as an update.
 */
interface StateCallback<T> {
    fun updated(oldValue: T, newValue: T): Boolean
}
