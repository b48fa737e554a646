/**
 * Stands in for Compose foundation's Android fling spline (internal): the distance and velocity
 * coefficients at a point of a fling's progress, read from a spline table built once.
 */
package fling

object FlingSpline {
    private const val SAMPLES = 100
    private val positions = FloatArray(SAMPLES + 1)

    init {
        // The spline's x at each sample of time, found by bisection, as the platform's scroller does.
        val p1 = 0.175f * SplineConstants.INFLEXION
        val p2 = 1.0f - 0.35f * (1.0f - SplineConstants.INFLEXION)
        var xMin = 0.0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1.0f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                val tx = coef * ((1.0f - x) * p1 + x * p2) + x * x * x
                if (Math.abs(tx - alpha) < 1.0E-5) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1.0f - x) * 0.5f + x) + x * x * x
        }
        positions[SAMPLES] = 1.0f
    }

    /** Distance (0 to 1) and velocity coefficients at [time], the fling's progress from 0 to 1. */
    fun flingPosition(time: Float): FlingResult {
        var distance = 1.0f
        var velocity = 0.0f
        val index = (SAMPLES * time).toInt()
        if (index < SAMPLES) {
            val tInf = index.toFloat() / SAMPLES
            val tSup = (index + 1).toFloat() / SAMPLES
            val dInf = positions[index]
            val dSup = positions[index + 1]
            velocity = (dSup - dInf) / (tSup - tInf)
            distance = dInf + (time - tInf) * velocity
        }
        return FlingResult(distance, velocity)
    }

    /** The spline at one point: share of the distance covered, and the velocity coefficient. */
    class FlingResult(
        @JvmField val distanceCoefficient: Float,
        @JvmField val velocityCoefficient: Float,
    )
}
