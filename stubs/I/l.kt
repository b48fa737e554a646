/**
 * Stands in for Compose animation-core's AnimationSpec under the R8 name I.l, as a sheet state's
 * saver hands its Float animation spec on; it is the real AnimationSpec.
 */
package I

typealias l = androidx.compose.animation.core.AnimationSpec<Float>
