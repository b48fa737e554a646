package com.dordavel.channel.plugin.android.activity.chat.view.viewholder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import io.channel.plugin.android.model.api.AlfReference

/**
 * Stand-in for Channel.io's plugin class HostMessageTextView (relocated), which no registry
 * serves. A plain view: Channel.io's screens can't be had, so it shows nothing of its own, and its
 * click handlers below do nothing beyond what their arguments ask for.
 */
open class HostMessageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsMessageTextView(context, attrs) {
    companion object {
        @JvmStatic fun d(view: HostMessageTextView, clicked: View?) {}
        @JvmStatic fun e(view: HostMessageTextView, reference: AlfReference?, clicked: View?) {}
    }
}
