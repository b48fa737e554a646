package com.dordavel.channel.plugin.android.store.callback

/**
 * Stand-in for Channel.io's plugin class MapStateCallback (relocated), which no registry serves.
 * Gives the key under which a map state keeps a value.
 */
interface MapStateCallback<K, V> {
    fun getKey(value: V): K
}
