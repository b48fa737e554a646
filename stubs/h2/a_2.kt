/**
 * Stands in for androidx.core's PathInterpolatorCompat under its R8 name h2.a, as the motion
 * easing parser calls it: [b] the cubic-bezier interpolator of two control points, [c] the
 * interpolator of a path. Hands on to PathInterpolatorCompat.
 */
package h2

import android.graphics.Path
import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

object a_2 {
    /** PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2) */
    @JvmStatic
    fun b(controlX1: Float, controlY1: Float, controlX2: Float, controlY2: Float): Interpolator =
        PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2)

    /** PathInterpolatorCompat.create(path) */
    @JvmStatic
    fun c(path: Path): Interpolator = PathInterpolatorCompat.create(path)
}
