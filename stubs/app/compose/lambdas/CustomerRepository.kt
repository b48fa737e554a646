/*
 * Stands in for Compose runtime's SnapshotStateObserver as app/compose/lambdas/SwitchLambda kind 0
 * runs its change-notification pass (the library keeps its observed scope maps, notifying flag and
 * pending-change queue private, so this holds them itself): [scopeMaps] the observed scope maps
 * ([ViewState]s), [notifying] set while a pass runs; the stand-in queues no changes of its own.
 */
package app.compose.lambdas

class CustomerRepository {
    val scopeMaps = ScopeMaps()
    var notifying = false

    /** The observed scope maps: the first [size] entries of [content]. */
    class ScopeMaps {
        var content: Array<Any?> = arrayOfNulls(16)
        var size = 0
    }

    companion object {
        /** Whether changes arrived during the last pass; the stand-in queues none. */
        @JvmStatic
        fun hasPendingChanges(repository: CustomerRepository): Boolean = false
    }
}
