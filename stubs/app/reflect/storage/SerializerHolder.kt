/*
 * Stands in for the kotlin-reflect storage lookup that app/core2/DispatchLambda kind 28 runs (the
 * invented name the file uses; the library keeps its storage private, so this holds it): [storage]
 * maps keys to computations, and the entry of [key] is resolved by running its computation.
 */
package app.reflect.storage

class SerializerHolder(val storage: Storage, val key: Any?) {
    class Storage(private val entries: Map<Any?, () -> Any?>) {
        fun lookup(key: Any?): Entry = Entry(entries[key])
    }

    /** One stored computation; resolving a missing one gives null. */
    class Entry(private val computation: (() -> Any?)?) {
        fun resolve(): Any? = computation?.invoke()
    }
}
