/*
 * Holds the services passed in as public properties, plus a SessionStore created with 0.
 * Constructing it also creates a SignalRelay that is not stored.
 */
package app.config2

import app.bridge.ServiceHolder
import app.login.StatusBarController
import app.prefs.VennSharedPreferences
import app.relay.SignalRelay
import app.repository.AuthPrefs
import app.session.SessionStore

class ServiceContainer(
    val vennEndpoint: ServiceHolder,
    val vennSharedPreferences: VennSharedPreferences,
    val infoConfigService: InfoConfigRepository2,
    val shopifySharedPreferences: AuthPrefs,
    val shopifyLoginService: StatusBarController
) {
    init {
        // The relay is created but not kept.
        SignalRelay()
    }

    val sessionStore = SessionStore(0)
}
