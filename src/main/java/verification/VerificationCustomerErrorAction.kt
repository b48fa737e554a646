package verification

import android.content.Context
import app.login.ShowMessageToast
import json.GraphQLNode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the OTP screen's state collector (SwitchingCollector mode 2) for one customer user
 * error of the verification: a toast of its message, as the login screen shows one
 * (ShowMessageToast).
 */
class VerificationCustomerErrorAction(
    private val context: Context,
    private val error: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ShowMessageToast(context, error as GraphQLNode<*>, null).invokeSuspend(Unit)
    }
}
