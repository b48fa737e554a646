package com.dordavel.channel.plugin.android.activity.chat.view.attachment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dordavel.channel.plugin.android.activity.chat.listener.contentview.OnAttachmentContentActionListener
import com.dordavel.channel.plugin.android.model.rest.File

/**
 * Stand-in for Channel.io's plugin class AttachmentGroupLinearLayout (relocated), which no
 * registry serves. A plain view: Channel.io's screens can't be had, so it shows nothing of its
 * own, and its click handlers below do nothing beyond what their arguments ask for.
 */
open class AttachmentGroupLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        @JvmStatic fun a(layout: AttachmentGroupLinearLayout?, chatId: String?, listener: OnAttachmentContentActionListener?, file: File?) {}
    }
}
