/**
 * Stands in for the R8-merged lifecycle observer T4.f_2 that app.venn.support.AppHelpers.awaitStarted
 * registers (kind 0): it resumes the waiting coroutine once the lifecycle it observes has reached
 * STARTED; awaitStarted removes it again.
 */
package T4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class f_2(
    private val continuation: CancellableContinuation<Unit>,
    @Suppress("unused") private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (source.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
