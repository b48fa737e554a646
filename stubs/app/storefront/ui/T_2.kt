/**
 * Stands in for the Klaviyo SDK's verbose log call (R8 name app.storefront.ui.T; Klaviyo is not
 * served): writes [message] to [log].
 */
package app.storefront.ui

import registry.SdkLog

object T_2 {
    @JvmStatic
    fun C(log: SdkLog, message: String) {
        log.v(message)
    }
}
