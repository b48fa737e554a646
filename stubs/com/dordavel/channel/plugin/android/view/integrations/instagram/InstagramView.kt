package com.dordavel.channel.plugin.android.view.integrations.instagram

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramData
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramMediaEntity

/**
 * Stand-in for Channel.io's plugin class InstagramView (relocated), which no registry serves. A
 * plain view of Instagram posts; [createFromMedia] wraps one post's media as the data a preview
 * shows.
 */
open class InstagramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        @JvmStatic fun createFromMedia(media: InstagramMediaEntity): Any = InstagramData(media)
    }
}
