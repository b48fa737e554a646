package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import io.channel.plugin.android.presentation.common.message.model.WelcomeMessageContentItem

/**
 * Stand-in for Channel.io's plugin class WelcomeChatCardView (as shipped inside the plugin), which
 * no registry serves. A plain card for the welcome message; with Channel.io's chat not to be had,
 * a new welcome item ([a]) changes nothing.
 */
open class WelcomeChatCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        @JvmStatic fun a(view: WelcomeChatCardView, item: WelcomeMessageContentItem?) {}
    }
}
