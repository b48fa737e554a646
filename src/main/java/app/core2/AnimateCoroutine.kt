/*
 * Suspends while animating the value to 1 when visible or 0 when hidden, and only afterwards runs
 * the completion callback.
 */
package app.core2

import app.animation.Animatable
import app.animation.AnimationSpec
import kotlinx.coroutines.CoroutineScope

/** Animates [animatable] to fully shown or hidden, then calls [onAnimationComplete]. */
class AnimateCoroutine(
    val animatable: Animatable,
    val visible: Boolean,
    val animationSpec: AnimationSpec,
    val onAnimationComplete: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = if (visible) 1.0f else 0.0f
        animatable.animateTo(target, animationSpec)
        // If animateTo throws, the callback is never reached.
        onAnimationComplete.invoke()
    }
}
