package com.exponea.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Stand-in for Exponea's content block carousel (com.exponea.sdk.view.ContentBlockCarouselView),
 * which no registry serves: a plain, empty view. [a] hands it the loaded blocks; the stand-in keeps
 * them and shows nothing, since Exponea's content can't be had.
 */
class ContentBlockCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var blocks: List<*> = emptyList<Any>()
        private set

    companion object {
        @JvmStatic
        fun a(blocks: List<*>, view: ContentBlockCarouselView) {
            view.blocks = blocks
        }
    }
}
