/*
 * When the app goes to the background, this logs the event and force-stops the token registration
 * executor held by ProductVariationMapper, but only if that executor exists and is not already
 * shut down. Any throwable is caught and logged instead of propagating.
 */
package app.init

import android.content.Context
import app.lifecycle.AppBackgroundListener
import app.logging.Logger as Logger3
import app.push.ProductVariationMapper

internal object FcmAppBackgroundHandler : AppBackgroundListener {

    val LOCK = Any()

    override fun onAppBackground(context: Context) {
        Logger3.print(message = FcmTokenLog.MODULE_APP_BACKGROUND)
        try {
            Logger3.print(message = FcmTokenLog.TOKEN_APP_BACKGROUND)
            // Stop the token registration executor if it is still running.
            val executor = ProductVariationMapper.executor
            if (executor != null && !executor.isShutdown) {
                ProductVariationMapper.executor?.shutdownNow()
            }
        } catch (e: Throwable) {
            Logger3.print(1, e, message = FcmTokenLog.TOKEN_REGISTRATION_APP_BACKGROUND)
        }
    }
}
