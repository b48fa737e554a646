package com.dordavel.channel.plugin.android.view.toggle

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import com.dordavel.channel.plugin.android.open.option.Language

/**
 * Stand-in for Channel.io's plugin class ChToggleView (relocated), which no registry serves. A
 * plain toggle (a CompoundButton); [f] hands a change to an OnCheckedChangeListener, and a
 * language update ([e]) changes nothing.
 */
open class ChToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CompoundButton(context, attrs) {
    /** Told when the toggle's value changes, and whether the change is animated. */
    interface OnCheckedValueChangedListener {
        fun onCheckValueChanged(view: ChToggleView, changing: Boolean, animate: Boolean)
    }

    companion object {
        @JvmStatic fun e(view: ChToggleView, language: Language) {}

        @JvmStatic fun f(listener: CompoundButton.OnCheckedChangeListener, view: ChToggleView, checked: Boolean, animate: Boolean) {
            listener.onCheckedChanged(view, checked)
        }
    }
}
