// Stands in for the arithmetic helper that R8 outlined out of the colour interpolation in
// UiHelpers (ArgbEvaluator's channel step), under the mangled path mathutil.MathHelpers.
package mathutil

object MathHelpers {
    /** (end - start) * fraction + base: with base = start, the value a fraction of the way from start to end. */
    @JvmStatic
    fun interpolate(end: Float, start: Float, fraction: Float, base: Float): Float = (end - start) * fraction + base
}
