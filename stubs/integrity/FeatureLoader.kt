/**
 * Stands in for the Facebook SDK's ProtectedModeManager (the ProtectedMode feature's parameter
 * filter) under the mangled path integrity.FeatureLoader, with the members the callbacks use. The
 * real flag and loader are private, so [initialize] hands on to the real enable(), which sets the
 * flag and loads the standard parameters; clearing [enabled] hands on to disable().
 */
package integrity

import com.facebook.appevents.integrity.ProtectedModeManager

object FeatureLoader {
    /** ProtectedModeManager.INSTANCE */
    val INSTANCE: FeatureLoader get() = this

    /** Whether protected mode is on; false turns the real manager off. */
    @JvmStatic
    var enabled: Boolean = false
        set(value) {
            field = value
            if (!value) ProtectedModeManager.disable()
        }

    /** ProtectedModeManager.enable: turns protected mode on and loads its standard parameters. */
    @JvmStatic
    fun initialize() {
        ProtectedModeManager.enable()
    }
}
