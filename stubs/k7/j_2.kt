/**
 * Stands in for datatransport's WorkInitializer under its R8 name k7.j, as its critical section
 * (the merged CallbackDispatcher's else kind: schedule every active context) reads it: the library
 * keeps these fields private, so the stand-in holds them itself: [b] the event store, [c] the work
 * scheduler.
 */
package k7

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler

class j_2(@JvmField val b: Any?, @JvmField val c: WorkScheduler)

/** WorkScheduler.schedule(context, attempt, force) under its R8 name a. */
fun WorkScheduler.a(context: TransportContext, attempt: Int, force: Boolean) = schedule(context, attempt, force)
