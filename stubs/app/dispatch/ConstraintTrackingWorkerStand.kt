/*
 * Stands in for WorkManager's ConstraintTrackingWorker (androidx.work.impl.workers) as it was
 * before 2.9, as app/dispatch/DispatchRunnable kind 2 uses it: the served 2.10 worker is a
 * coroutine worker that keeps no such state, so this holds it itself: [b] the lock, [c] whether the
 * constraints went unmet, [d] the future of the worker's result.
 */
package app.dispatch

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

class ConstraintTrackingWorkerStand {
    @JvmField
    val b = Any()

    @JvmField
    @Volatile
    var c = false

    @JvmField
    val d: SettableFuture<ListenableWorker.Result> = SettableFuture.create()
}
