package app.ui9

import com.dorravex.android.ui.SplashActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the splash screen once the config is in, when an OTP login was started
 * ("isUseOtpLogin") but never finished ("otpLoginSuccess" unset): the half-made session is
 * cleared through [CachedDataClearTask], so the app starts signed out.
 */
class OtpLoginCoroutine(
    private val activity: SplashActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CachedDataClearTask(activity).run()
    }
}
