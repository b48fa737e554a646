/**
 * Stands in for the fling decay spec of Compose foundation, in the argument order its
 * implementation takes; it is a FloatDecayAnimationSpec, so Compose's decay animations run on it.
 */
package animation

import androidx.compose.animation.core.FloatDecayAnimationSpec

interface DecaySpec : FloatDecayAnimationSpec {
    fun absVelocityThreshold(): Float

    fun durationNanos(initialVelocity: Float): Long

    fun targetValue(initialValue: Float, initialVelocity: Float): Float

    fun valueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float

    fun velocityFromNanos(playTimeNanos: Long, initialVelocity: Float): Float

    override val absVelocityThreshold: Float
        get() = absVelocityThreshold()

    override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long = durationNanos(initialVelocity)

    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float = targetValue(initialValue, initialVelocity)

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float =
        valueFromNanos(initialValue, initialVelocity, playTimeNanos)

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float =
        velocityFromNanos(playTimeNanos, initialVelocity)
}
