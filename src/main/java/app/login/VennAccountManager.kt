/*
 * Holds the current CustomerRegistration form in a mutable field and exposes resetSignal so other
 * code learns when reset replaces it.
 */
package app.login

import app.relay.SignalRelay

import app.repository.ShopifyAccountService
import app.bridge.ServiceHolder
import app.network.CustomerRegistration
import app.prefs.ResettableStore
import app.prefs.VennSharedPreferences

class VennAccountManager(
    vennEndpoint: ServiceHolder,
    shopifyCreateAccountService: ShopifyAccountService,
    loginService: io.sentry.LoginService,
    vennSharedPreferences: VennSharedPreferences
) : ResettableStore {
    var formState: CustomerRegistration = CustomerRegistration()
    val resetSignal = SignalRelay()

    override fun reset() {
        formState = CustomerRegistration()
        // Fired after the swap, so listeners already read the new formState.
        this.resetSignal.accept(Unit)
    }
}
