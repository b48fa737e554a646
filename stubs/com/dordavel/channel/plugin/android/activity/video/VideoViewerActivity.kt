package com.dordavel.channel.plugin.android.activity.video

import android.app.Activity
import android.view.View

/**
 * Stand-in for Channel.io's plugin class VideoViewerActivity (relocated), which no registry
 * serves. A plain screen; its close button ([c0]) finishes it.
 */
open class VideoViewerActivity : Activity() {
    companion object {
        @JvmStatic fun c0(activity: VideoViewerActivity, view: View?) {
            activity.finish()
        }
    }
}
