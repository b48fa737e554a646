package pelrotro

import com.moengage.core.internal.push.pushamp.PushAmpHandler
import app.logging.Logger as Logger3

/**
 * Responsible for initialising the PelroTro Module and exposing PushAmpHandler for further consumer
 */
object PelroTroHandlerHolder {
    @JvmField
    val handler: PushAmpHandler?

    init {
        // Loaded by reflection so the module is optional; any failure leaves handler null, so
        // every caller must null-check it.
        handler = try {
            Class.forName("com.moengage.pelrotro.internal.PelroTroHandlerImpl")
                .newInstance() as PushAmpHandler
        } catch (t: Throwable) {
            Logger3.print(3) { "Core_PelroTroManager loadHandler() : Push Amp Module not found." }
            null
        }
    }
}
