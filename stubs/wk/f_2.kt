/**
 * Stands in for kotlinx-coroutines-reactive's FlowSubscription under the R8 name wk.f (internal to
 * that library, which runs its own copy), as its collector reads it: [e] the subscriber, [c] the
 * subscription's coroutine context, and the field updaters of its requested count ([f]) and its
 * parked producer continuation ([g]).
 */
package wk

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import org.reactivestreams.Subscriber

class f_2(@JvmField val e: Subscriber<Any?>, @JvmField val c: CoroutineContext) {
    @Volatile
    @JvmField
    var requested: Long = 0L

    @Volatile
    @JvmField
    var producer: Continuation<Unit>? = null

    companion object {
        @JvmField
        val f: AtomicLongFieldUpdater<f_2> = AtomicLongFieldUpdater.newUpdater(f_2::class.java, "requested")

        @JvmField
        val g: AtomicReferenceFieldUpdater<f_2, Continuation<*>> =
            AtomicReferenceFieldUpdater.newUpdater(f_2::class.java, Continuation::class.java, "producer")
    }
}
