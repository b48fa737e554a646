package io.channel.plugin.android.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Stand-in for Channel.io's plugin class PopupMediaView (as shipped inside the plugin), which no
 * registry serves. A plain, empty media view; an update ([c]) does nothing.
 */
open class PopupMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        @JvmStatic fun c(view: PopupMediaView, value: Any?) {}
    }
}
