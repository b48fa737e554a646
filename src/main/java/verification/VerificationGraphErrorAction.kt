package verification

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the verification screen's state collector (SwitchingCollector mode 2, which no caller
 * builds) for a GraphQL error of the verification. What the screen shows then is not in the tree, so the
 * block does nothing.
 */
class VerificationGraphErrorAction(
    @Suppress("unused") private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
