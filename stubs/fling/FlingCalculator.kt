/**
 * Stands in for Compose foundation's fling calculator (internal to androidx.compose.foundation):
 * the platform spline fling of a velocity, its distance and duration, from [friction] and the
 * [physicalCoefficient] that the density sets.
 */
package fling

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

class FlingCalculator(initialCoefficient: Int) {
    @JvmField
    var friction: Float = FlingFriction.platformFriction

    @JvmField
    var physicalCoefficient: Float = initialCoefficient.toFloat()

    /** The log of the velocity against friction times coefficient (0 at no velocity). */
    fun splineDeceleration(velocity: Float): Double =
        if (velocity == 0f) 0.0
        else ln(SplineConstants.INFLEXION * abs(velocity) / (friction * physicalCoefficient).toDouble())

    /** Duration in milliseconds and distance of a fling at [velocity]. */
    fun flingInfo(velocity: Float): FlingInfo {
        val deceleration = splineDeceleration(velocity)
        val rate = SplineConstants.decelerationRate.toDouble()
        val duration = (exp(deceleration / (rate - 1.0)) * 1000.0).toLong()
        val distance = (friction * physicalCoefficient * exp(rate / (rate - 1.0) * deceleration)).toFloat()
        return FlingInfo(velocity, distance, duration)
    }

    /** One fling: its start velocity, its distance and its duration in milliseconds. */
    class FlingInfo(
        @JvmField val initialVelocity: Float,
        @JvmField val distance: Float,
        @JvmField val duration: Long,
    )
}
