package verification

import android.content.Context
import app.login.ShowStringToast
import json.MessageHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the OTP screen's state collector (SwitchingCollector mode 2) for one Shopify error
 * of the verification: a toast of its message, as the login screen shows one (ShowStringToast).
 */
class VerificationShopifyErrorAction(
    private val context: Context,
    private val error: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ShowStringToast(context, error as MessageHolder, null).invokeSuspend(Unit)
    }
}
