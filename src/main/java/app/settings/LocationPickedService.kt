/*
 * Singleton holding a single SignalRelay; BusinessDetailsFragment subscribes to it for location
 * updates.
 */
package app.settings

import app.relay.SignalRelay
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationPickedService @Inject constructor() {
    val subject = SignalRelay.create()
}
