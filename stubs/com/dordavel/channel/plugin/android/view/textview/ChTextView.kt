package com.dordavel.channel.plugin.android.view.textview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.dordavel.channel.plugin.android.open.option.Language

/**
 * Stand-in for Channel.io's plugin class ChTextView (relocated), which no registry serves. A plain
 * text view; its language update ([e]) keeps the text it has.
 */
open class ChTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs) {
    companion object {
        @JvmStatic fun e(view: ChTextView, language: Language) {}
    }
}
