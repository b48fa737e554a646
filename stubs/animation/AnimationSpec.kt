/*
 * Stands in for Compose animation's AnimatedContentTransitionScopeImpl.SizeModifier under the name
 * the files use. The library keeps that inner class private, so this class holds the state its
 * size-animation spec reads itself: [transform] the content transform's size transform, as the
 * modifier remembers it (null when the transform animates no size).
 */
package animation

import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.State

class AnimationSpec(@JvmField val transform: State<SizeTransform?>)
