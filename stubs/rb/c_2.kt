/**
 * Stands in for the Klaviyo SDK's debounced profile send (R8 name rb.c; Klaviyo is not served):
 * when the timer fires, the pending profile update of [mb.c_2] is taken and written to the SDK's
 * log, and nothing is left pending.
 */
package rb

import registry.ServiceRegistry
import java.util.TimerTask

class c_2 : TimerTask() {
    override fun run() {
        val profile = mb.c_2.c ?: return
        mb.c_2.c = null
        mb.c_2.b = null
        ServiceRegistry.log.v("Profile update: ${profile.f1()}")
    }
}
