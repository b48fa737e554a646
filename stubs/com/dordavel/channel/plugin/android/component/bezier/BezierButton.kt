package com.dordavel.channel.plugin.android.component.bezier

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Stand-in for Channel.io's plugin class BezierButton (relocated), which no registry serves. A
 * plain button view; its click ([c]) hands the click to the listener it was given.
 */
open class BezierButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        @JvmStatic fun c(button: BezierButton, listener: View.OnClickListener, view: View) {
            listener.onClick(view)
        }
    }
}
