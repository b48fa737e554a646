package screenlock

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The lock screen's effect run when its lock status changes (app.compose.lambdas.LambdaDispatch
 * kind 16, with the fragment, the push-prompt flag and the lock state). Nothing builds that kind,
 * so no live path reaches it, and the effect's body exists nowhere in the files: it does nothing.
 */
class LockStateEffect(
    private val fragment: Any?,
    private val pushState: Any?,
    private val lockState: Any?,
    private val continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
