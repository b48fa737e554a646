/**
 * Stands in for the Klaviyo SDK's entry object (R8 name mb.c; Klaviyo is not served). [a] is the
 * object itself, whose [a] records an event; [c] the profile update waiting to be sent and [b] the
 * handle of its scheduled send; [c()] resets the profile. Nothing leaves the device: events and
 * profile updates are written to the SDK's log.
 */
package mb

import app.bridge2.J_2
import registry.ServiceRegistry

object c_2 {
    @JvmStatic
    val a: c_2
        get() = this

    @JvmField
    var c: nb.j_2? = null

    @JvmField
    var b: J_2? = null

    /** Records an event. */
    fun a(event: nb.a_2) {
        ServiceRegistry.log.v("Event: $event")
    }

    /** Forgets the stored identifiers and any profile update not yet sent. */
    @JvmStatic
    fun c() {
        (b?.a as? java.util.TimerTask)?.cancel()
        b = null
        c = null
        d_2.a = ""
        d_2.b = ""
        d_2.c = ""
        ServiceRegistry.log.v("Profile reset")
    }
}
