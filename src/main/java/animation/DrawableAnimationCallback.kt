package animation

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

/**
 * Callback of an animated drawable that re-tints it around the animation: [applyTint] runs when
 * the animation starts and [removeTint] when it ends. Both do nothing unless overridden.
 */
abstract class DrawableAnimationCallback : Animatable2Compat.AnimationCallback() {
    /** The animation of [drawable] has started. */
    open fun applyTint(drawable: Drawable) {}

    /** The animation of [drawable] has ended. */
    open fun removeTint(drawable: Drawable) {}

    override fun onAnimationStart(drawable: Drawable) = applyTint(drawable)

    override fun onAnimationEnd(drawable: Drawable) = removeTint(drawable)
}
