package com.dordavel.channel.plugin.android.activity.base.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Stand-in for Channel.io's plugin class GlobalNavigation (relocated), which no registry serves. A
 * plain view: Channel.io's screens can't be had, so it shows nothing of its own, and its click
 * handlers below do nothing beyond what their arguments ask for.
 */
open class GlobalNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /** A button of the navigation bar. */
    open class Button(val title: String? = null)

    companion object {
        @JvmStatic fun b(navigation: GlobalNavigation, view: View?) {}
        @JvmStatic fun d(navigation: GlobalNavigation, button: Button, view: View?) {}
    }
}
