package com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dordavel.channel.plugin.android.model.entity.Contact

/**
 * Stand-in for Channel.io's plugin class LoungeAppButtonView (relocated), which no registry
 * serves. A plain view: Channel.io's screens can't be had, so it shows nothing of its own, and its
 * click handlers below do nothing beyond what their arguments ask for.
 */
open class LoungeAppButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        @JvmStatic fun a(contact: Contact, listener: OnIntegrationClickListener, view: View?) {}
    }
}
