package com.dordavel.channel.plugin.android.view.toast

import android.view.View
import com.dordavel.channel.plugin.android.enumerate.SocketStatus

/**
 * Stand-in for Channel.io's plugin class SocketErrorToast (relocated), which no registry serves.
 * Channel.io's socket never connects here, so the status toast ([a]) shows nothing.
 */
open class SocketErrorToast {
    companion object {
        @JvmStatic fun a(view: View, status: SocketStatus) {}
    }
}
