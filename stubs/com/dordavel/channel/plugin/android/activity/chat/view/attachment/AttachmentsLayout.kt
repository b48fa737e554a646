package com.dordavel.channel.plugin.android.activity.chat.view.attachment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dordavel.channel.plugin.android.model.rest.File

/**
 * Stand-in for Channel.io's plugin class AttachmentsLayout (relocated), which no registry serves.
 * A plain view of a message's attachments; [a] tells whether a file belongs in its media grid (an
 * image or a video).
 */
open class AttachmentsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        @JvmStatic fun a(file: File): Boolean = file.isImage || file.isVideo
    }
}
