/*
 * Builds the splash activity's callbacks for the loading flag, config errors, category picks and a
 * loaded info config, launching their work in the activity's lifecycleScope.
 */
package app.ui9

import androidx.lifecycle.lifecycleScope
import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.api.Category
import com.dorravex.model.config.InfoConfig
import app.config2.InfoConfigRepository
import app.repository.AppPrefs
import app.navigation.ContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The flag's value is ignored, so every change starts another wait.
 */
fun onSplashFlagChanged(activity: SplashActivity): (Boolean) -> Unit =
    { _: Boolean ->
        activity.lifecycleScope.launch {
            repeatWaitForInfoConfig(activity)
        }
    }

/**
 * Every error, whatever its type, is logged the same way before SplashReleaseAction is launched.
 */
fun onInfoConfigError(activity: SplashActivity): (Throwable) -> Unit =
    { error: Throwable ->
        Timber.e(error)
        activity.lifecycleScope.launch(block = SplashReleaseAction(activity, null) as suspend CoroutineScope.() -> Unit)
    }

fun openCategory(activity: SplashActivity): (Category) -> Unit =
    { category: Category ->
        activity.router.openDeepLink(ContentType.Category, category.id)
    }

/**
 * The OTP coroutine starts only when the OTP theme is non-empty, isUseOtpLogin is true and
 * otpLoginSuccess is false. Missing keys read as false, so they skip the OTP step. A null config
 * throws at config!!. The config is cached before the latch counts down, so code released by the
 * latch finds it stored.
 */
fun logEvent(activity: SplashActivity): (InfoConfig?) -> Unit =
    { config: InfoConfig? ->
        if ((activity.vennConfig as InfoConfigRepository).theme.otpTheme.isNotEmpty() &&
            !(activity.vennSharedPreferences as AppPrefs).sharedPreferences.getBoolean("otpLoginSuccess", false) &&
            (activity.vennSharedPreferences as AppPrefs).sharedPreferences.getBoolean("isUseOtpLogin", false)
        ) {
            activity.lifecycleScope.launch(block = OtpLoginCoroutine(activity, null))
        }

        val repository = activity.vennConfig as InfoConfigRepository
        val infoConfig = config!!
        Timber.e("Saving info config to memory")
        repository.cachedInfoConfig = infoConfig
        activity.startupLatch.countDown()

        activity.lifecycleScope.launch(block = InfoConfigLoadedCoroutine(activity, null))
    }
