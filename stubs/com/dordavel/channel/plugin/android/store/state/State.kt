package com.dordavel.channel.plugin.android.store.state

/**
 * Stand-in for Channel.io's plugin class State (relocated), which no registry serves. A value that
 * stores hold; [get] reads it, [set] replaces it.
 */
open class State<T>(private var value: T) {
    fun get(): T = value

    fun set(value: T) {
        this.value = value
    }
}
