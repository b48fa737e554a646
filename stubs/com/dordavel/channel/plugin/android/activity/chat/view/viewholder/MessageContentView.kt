package com.dordavel.channel.plugin.android.activity.chat.view.viewholder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Stand-in for Channel.io's plugin class MessageContentView (relocated), which no registry serves.
 * A plain view: Channel.io's screens can't be had, so it shows nothing of its own, and its click
 * handlers below do nothing beyond what their arguments ask for.
 */
open class MessageContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
}
