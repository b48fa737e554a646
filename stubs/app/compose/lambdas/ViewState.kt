/*
 * Stands in for Compose runtime's SnapshotStateObserver.ObservedScopeMap (private there) as
 * app/compose/lambdas/SwitchLambda kind 0 reads it: [onChanged] is told of each scope in
 * [pendingChanges], a set in the library's scatter layout ([PendingSet.a] the control words, one
 * byte per slot, 0x80 marking an empty slot; [PendingSet.b] the slots); b() empties it.
 */
package app.compose.lambdas

class ViewState(val onChanged: (Any?) -> Unit) {
    val pendingChanges = PendingSet()

    class PendingSet {
        var a: LongArray = longArrayOf(EMPTY_GROUP, EMPTY_GROUP)
        var b: Array<Any?> = arrayOfNulls(8)

        fun b() {
            a.fill(EMPTY_GROUP)
            b.fill(null)
        }
    }

    private companion object {
        /** Eight empty control bytes. */
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}
