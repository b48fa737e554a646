package otp

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the OTP screen's state collector (SwitchingCollector mode 1, which no caller builds)
 * for one Shopify error of the OTP login. What the screen shows then is not in the tree, so the block does nothing.
 */
class OtpShopifyErrorAction(
    @Suppress("unused") private val context: Context,
    @Suppress("unused") private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
