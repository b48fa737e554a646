package verification

import android.content.Context
import app.login.ShowFixedToast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the OTP screen's state collector (SwitchingCollector mode 2) for any other error of
 * the verification: the login screen's toast for it (ShowFixedToast).
 */
class VerificationNormalErrorAction(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ShowFixedToast(context, null).invokeSuspend(Unit)
    }
}
