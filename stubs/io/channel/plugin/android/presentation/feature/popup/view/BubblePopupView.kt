package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for Channel.io's plugin class BubblePopupView (as shipped inside the plugin), which no
 * registry serves. A plain pop-up bubble; its close click ([b]) hides it, and its open click ([a])
 * gives nothing to open, since Channel.io's chat can't be had.
 */
open class BubblePopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        @JvmStatic fun a(view: BubblePopupView, open: kotlin.jvm.functions.Function2<AppCompatActivity?, Int, Unit?>, clicked: View?) {}
        @JvmStatic fun b(view: BubblePopupView, close: kotlin.jvm.functions.Function1<Any?, Unit?>, clicked: View?) {
            view.visibility = View.GONE
        }
    }
}
