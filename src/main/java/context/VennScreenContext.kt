package context

import androidx.fragment.app.FragmentActivity
import app.prefs.VennConfig

/**
 * Top-level context for a screen: the hosting activity and the app configuration.
 */
class VennScreenContext(val activity: FragmentActivity,
                        val vennConfig: VennConfig)
