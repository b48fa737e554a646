package io.channel.plugin.android.feature.lounge.screens.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Stand-in for Channel.io's plugin class SettingsHeaderView (as shipped inside the plugin), which
 * no registry serves. A plain view: Channel.io's screens can't be had, so it shows nothing of its
 * own, and its click handlers below do nothing beyond what their arguments ask for.
 */
open class SettingsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /** What the header shows. */
    open class State(val title: String? = null)

    companion object {
        @JvmStatic fun a(view: SettingsHeaderView, state: State, clicked: View?) {}
        @JvmStatic fun b(view: SettingsHeaderView, clicked: View?) {}
    }
}
