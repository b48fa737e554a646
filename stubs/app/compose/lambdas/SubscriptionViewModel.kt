/**
 * Stands in for Compose runtime's SnapshotStateObserver under the name
 * app.compose.lambdas.SubscriptionViewModel, as LambdaDispatcher's kind 0 (the observer's read
 * observer) reads it: [observer] is the real observer, [lock] its observedScopeMaps (which the
 * reads synchronise on), [currentMap] its current ObservedScopeMap. The library keeps those
 * private (ObservedScopeMap is a private class), so this stand-in holds them itself.
 */
package app.compose.lambdas

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.SnapshotStateObserver

class SubscriptionViewModel(@JvmField val observer: SnapshotStateObserver) {
    /** observedScopeMaps */
    val lock: Any = Any()

    /** The map of the scope being observed, or null outside observeReads. */
    var currentMap: ObservedScopeMap? = null

    /** SnapshotStateObserver.ObservedScopeMap ([map] what it was made for): the reads of each scope. */
    class ObservedScopeMap(@JvmField val map: Any) {
        var currentScope: Any? = null

        var currentToken: Int = -1

        /** The reads of the current scope, created on its first read. */
        var currentScopeReads: MutableObjectIntMap<Any>? = null

        val scopeToValues: MutableScatterMap<Any, MutableObjectIntMap<Any>> = MutableScatterMap()

        /** The scopes that read each value. */
        private val valueToScopes = MutableScatterMap<Any, MutableScatterSet<Any>>()

        /** recordRead(value, token, scope, reads): records [value] as read by [scope] at [token]. */
        fun recordRead(value: Any?, token: Int, scope: Any, reads: MutableObjectIntMap<Any>) {
            val previousToken = reads.put(value!!, token, -1)
            if (previousToken == -1) {
                valueToScopes.getOrPut(value) { MutableScatterSet() }.add(scope)
            }
        }
    }
}
