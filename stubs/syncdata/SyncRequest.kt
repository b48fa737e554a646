/*
 * Stands in for a library's sync request under the mangled path syncdata.SyncRequest: the request
 * app.dispatch.DispatchRunnable kind 3 hands to a [sync.SyncHandler]; only named there.
 */
package syncdata

class SyncRequest
