package context

import androidx.fragment.app.I_2
import app.prefs.VennConfig

/**
 * Top-level context for a screen: the hosting activity and the app configuration.
 */
class VennScreenContext(val activity: I_2,
                        val vennConfig: VennConfig)
