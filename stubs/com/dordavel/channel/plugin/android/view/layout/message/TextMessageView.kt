package com.dordavel.channel.plugin.android.view.layout.message

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dordavel.channel.plugin.android.model.rest.Block

/**
 * Stand-in for Channel.io's plugin class TextMessageView (relocated), which no registry serves. A
 * plain view: Channel.io's screens can't be had, so it shows nothing of its own, and its click
 * handlers below do nothing beyond what their arguments ask for.
 */
open class TextMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        @JvmStatic fun b(view: TextMessageView?, block: Block?, blocks: List<*>?, text: Any?) {}
    }
}
