package com.dordavel.channel.plugin.android.store.binder

import com.dordavel.channel.plugin.android.store.state.State

/**
 * Stand-in for Channel.io's plugin class Binder1 (relocated), which no registry serves. Binds a
 * callback to one state: the callback gets the state's value when bound.
 */
open class Binder1<T>(private val state: State<T>) {
    fun bind(callback: (T) -> Unit): Binder {
        callback(state.get())
        return Binder()
    }
}
