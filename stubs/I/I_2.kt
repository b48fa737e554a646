/*
 * Stands in for one animation of Compose animation-core's InfiniteTransition (its
 * TransitionAnimationState) under its R8 name I.I, as the transition's frame callback reads it. The
 * library keeps these members private, so this class holds them itself: [d] the current value,
 * [e] the target-based animation it plays, [f] whether it has finished, [g] whether the next frame
 * restarts its clock, [h] its play-time offset in nanoseconds and [i] the transition it runs in.
 */
package I

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.runtime.mutableStateOf

class I_2(
    @JvmField val e: Animation,
    @JvmField val i: L_2,
) {
    @JvmField
    val d: p0.Y_2<Any?> = p0.Y_2(mutableStateOf(e.animation.initialValue))

    @JvmField
    var f: Boolean = false

    @JvmField
    var g: Boolean = true

    @JvmField
    var h: Long = 0L

    /** The animation played: [c] its target value, [f] its value and [c] (with a time) whether it ends, at a play time. */
    class Animation(@JvmField val animation: TargetBasedAnimation<Any?, AnimationVector>) {
        val c: Any?
            get() = animation.targetValue

        /** getValueFromNanos */
        fun f(playTimeNanos: Long): Any? = animation.getValueFromNanos(playTimeNanos)

        /** isFinishedFromNanos */
        fun c(playTimeNanos: Long): Boolean = animation.isFinishedFromNanos(playTimeNanos)
    }
}
