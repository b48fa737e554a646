/*
 * Builds log prefixes lazily from the handler's tag: mode 0 for module initialisation, any other
 * mode for push token registration.
 */
package app.init

import com.moengage.firebase.internal.FcmHandlerImpl

internal class FcmModuleLog(
    private val handler: FcmHandlerImpl,
    private val mode: Int,
) : () -> String {
    override fun invoke(): String = when (mode) {
        0 -> handler.tag + " initialiseModule() : "
        else -> handler.tag + " registerForPushToken() : "
    }
}
