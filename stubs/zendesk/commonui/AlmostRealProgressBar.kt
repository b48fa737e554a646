package zendesk.commonui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import app.animation.AnimatorHolder

/**
 * Stand-in for Zendesk's page progress bar (zendesk.commonui.AlmostRealProgressBar), which no
 * registry serves: a horizontal progress bar; [a] with a start, end and duration gives the animator
 * that moves its progress between them. [e] holds a pending start, cleared when it finishes; the
 * field [a] holds the animation running now and [b] the finishing one that replaced it.
 */
class AlmostRealProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    @JvmField
    var e: Runnable? = null

    @JvmField
    var a: AnimatorHolder? = null

    @JvmField
    var b: AnimatorHolder? = null

    fun a(from: Int, to: Int, duration: Long): Animator =
        ObjectAnimator.ofInt(this, "progress", from, to).setDuration(duration)
}
