package com.dordavel.channel.plugin.android.activity.download

import android.app.Activity
import android.view.View

/**
 * Stand-in for Channel.io's plugin class DownloadActivity (relocated), which no registry serves. A
 * plain screen; its close button ([d0]) finishes it.
 */
open class DownloadActivity : Activity() {
    companion object {
        @JvmStatic fun d0(activity: DownloadActivity, view: View?) {
            activity.finish()
        }
    }
}
