/**
 * Stands in for Compose animation-core's TweenSpec under the R8 name I.u0, as Float animations build
 * it (durationMillis, delay, easing): the served class itself.
 */
package I

typealias u0_2 = androidx.compose.animation.core.TweenSpec<Float>
