package io.channel.plugin.android.presentation.common.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dordavel.channel.plugin.android.model.rest.WebPage
import io.channel.plugin.android.model.api.Button

/**
 * Stand-in for Channel.io's plugin class BubbleView (as shipped inside the plugin), which no
 * registry serves. A plain view: Channel.io's screens can't be had, so it shows nothing of its
 * own, and its click handlers below do nothing beyond what their arguments ask for.
 */
open class BubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        @JvmStatic fun a(webPage: WebPage, view: BubbleView, clicked: View?) {}
        @JvmStatic fun b(view: BubbleView, button: Button, clicked: View?) {}
    }
}
