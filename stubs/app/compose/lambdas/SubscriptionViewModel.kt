/**
 * Stands in for Compose runtime's SnapshotStateObserver under the name
 * app.compose.lambdas.SubscriptionViewModel, as LambdaDispatcher's kind 0 (the observer's read
 * observer) reads it: [observer] is the real observer, [lock] its observedScopeMaps (which the
 * reads synchronise on), [currentMap] its current ObservedScopeMap. Those are private there, so
 * they are read, and the scope map's reads written, by reflection.
 */
package app.compose.lambdas

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.snapshots.SnapshotStateObserver

class SubscriptionViewModel(@JvmField val observer: SnapshotStateObserver) {
    /** observedScopeMaps */
    val lock: Any
        get() = read(observer, "observedScopeMaps")!!

    /** The map of the scope being observed, or null outside observeReads. */
    val currentMap: ObservedScopeMap?
        get() = read(observer, "currentMap")?.let { ObservedScopeMap(it) }

    /** SnapshotStateObserver.ObservedScopeMap ([map] the real one): the reads of each scope. */
    class ObservedScopeMap(@JvmField val map: Any) {
        val currentScope: Any?
            get() = read(map, "currentScope")

        val currentToken: Int
            get() = read(map, "currentToken") as Int

        /** The reads of the current scope, created on its first read. */
        @Suppress("UNCHECKED_CAST")
        var currentScopeReads: MutableObjectIntMap<Any>?
            get() = read(map, "currentScopeReads") as MutableObjectIntMap<Any>?
            set(value) {
                map.javaClass.getDeclaredField("currentScopeReads").apply { isAccessible = true }.set(map, value)
            }

        @Suppress("UNCHECKED_CAST")
        val scopeToValues: MutableScatterMap<Any, MutableObjectIntMap<Any>>
            get() = read(map, "scopeToValues") as MutableScatterMap<Any, MutableObjectIntMap<Any>>

        /** recordRead(value, token, scope, reads): records [value] as read by [scope] at [token]. */
        fun recordRead(value: Any?, token: Int, scope: Any, reads: MutableObjectIntMap<Any>) {
            map.javaClass.getDeclaredMethod(
                "recordRead", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, MutableObjectIntMap::class.java,
            ).apply { isAccessible = true }.invoke(map, value, token, scope, reads)
        }
    }

    private companion object {
        /** The private field [name] of [owner]. */
        fun read(owner: Any, name: String): Any? =
            owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)
    }
}
