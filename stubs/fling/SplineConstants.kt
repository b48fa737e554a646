/** Stands in for the constants of the platform's fling spline (as in Android's OverScroller). */
package fling

import kotlin.math.ln

object SplineConstants {
    @JvmField
    val decelerationRate: Float = (ln(0.78) / ln(0.9)).toFloat()

    const val INFLEXION: Float = 0.35f
}
