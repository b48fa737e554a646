package com.dordavel.channel.plugin.android.activity.common.powered_by

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Stand-in for Channel.io's plugin class ChannelPoweredByView (relocated), which no registry
 * serves. A plain view: Channel.io's screens can't be had, so it shows nothing of its own, and its
 * click handlers below do nothing beyond what their arguments ask for.
 */
open class ChannelPoweredByView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        @JvmStatic fun b(view: ChannelPoweredByView, clicked: View?) {}
    }
}
