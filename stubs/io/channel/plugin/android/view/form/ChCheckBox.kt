package io.channel.plugin.android.view.form

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Stand-in for Channel.io's plugin class ChCheckBox (as shipped inside the plugin), which no
 * registry serves. A plain view: Channel.io's screens can't be had, so it shows nothing of its
 * own, and its click handlers below do nothing beyond what their arguments ask for.
 */
open class ChCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        @JvmStatic fun a(view: ChCheckBox, clicked: View?) {}
    }
}
