package io.channel.plugin.android.feature.lounge

import android.app.Activity
import android.view.View

/**
 * Stand-in for Channel.io's plugin class LoungeActivity (as shipped inside the plugin), which no
 * registry serves. A plain screen; its close button ([f0]) finishes it.
 */
open class LoungeActivity : Activity() {
    companion object {
        @JvmStatic fun f0(activity: LoungeActivity, view: View?) {
            activity.finish()
        }
    }
}
