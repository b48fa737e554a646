/*
 * Stands in for Compose animation-core's FloatDecayAnimationSpec as the app's merged classes
 * implement it (app.sync.TypedHolder, the spline-based fling decay).
 */
package animation

/** A decay animation of one float value: where it is, how fast it moves and where it stops. */
interface DecaySpec {
    fun absVelocityThreshold(): Float
    fun valueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float
    fun velocityFromNanos(playTimeNanos: Long, initialVelocity: Float): Float
    fun durationNanos(initialVelocity: Float): Long
    fun targetValue(initialValue: Float, initialVelocity: Float): Float
}
