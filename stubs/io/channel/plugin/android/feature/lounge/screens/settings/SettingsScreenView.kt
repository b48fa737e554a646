package io.channel.plugin.android.feature.lounge.screens.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView

/**
 * Stand-in for Channel.io's plugin class SettingsScreenView (as shipped inside the plugin), which
 * no registry serves. A plain view: Channel.io's screens can't be had, so it shows nothing of its
 * own, and its click handlers below do nothing beyond what their arguments ask for.
 */
open class SettingsScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        @JvmStatic fun c(toggle: ChToggleView, clicked: View?) {}
        @JvmStatic fun d(view: SettingsScreenView, clicked: View?) {}
        @JvmStatic fun g(clicked: View?, url: String) {}
    }
}
