/*
 * Stands in for a library's sync handler under the mangled path sync.SyncHandler: what
 * app.dispatch.DispatchRunnable kind 3 hands a [syncdata.SyncRequest] to.
 */
package sync

import syncdata.SyncRequest

fun interface SyncHandler {
    fun sync(request: SyncRequest)
}
