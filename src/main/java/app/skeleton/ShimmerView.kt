package app.skeleton

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Property
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import cardbindings.BookmarkViewBinding

class ShimmerView : FrameLayout {
    lateinit var binding: BookmarkViewBinding

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Pulses the given property of binding.bookmarkIcon from 0.4 up to 1.0 and back every 2000 ms, forever.
     * binding must be assigned first or lateinit throws. The caller must cancel the animator.
     */
    fun createPulseAnimator(property: Property<View, Float>): ObjectAnimator {
        // Starting and ending at 0.4 makes each repeat join the next without a jump.
        return ObjectAnimator.ofFloat(binding.bookmarkIcon, property, 0.4f, 1.0f, 0.4f).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 2000
        }
    }
}
