/**
 * Stands in for Compose foundation-layout's WindowInsetsNestedScrollConnection under its R8 name
 * R.S0: the nested scroll connection that drives the IME inset animation. Only the members the
 * project reads when it is disposed: the continuation waiting for the animation controller [j],
 * the running animation job [i] and the animation controller [e].
 */
package R

import android.view.WindowInsetsAnimationController
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

class S0_2 {
    @JvmField
    var j: Waiter? = null

    @JvmField
    var i: Job? = null

    @JvmField
    var e: WindowInsetsAnimationController? = null

    /** The continuation that waits for the animation controller; [d] resumes it. */
    class Waiter(private val continuation: CancellableContinuation<WindowInsetsAnimationController?>) {
        /** CancellableContinuation.resume(value, onCancellation) */
        @OptIn(ExperimentalCoroutinesApi::class)
        fun d(value: WindowInsetsAnimationController?, onCancellation: ((Throwable) -> Unit)?) =
            continuation.resume(value, onCancellation)
    }
}
