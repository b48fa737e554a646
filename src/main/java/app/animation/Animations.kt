package app.animation

import androidx.compose.animation.core.AnimationVector1D

/** Compose's float Animatable, as the animated visibility coroutines hold it. */
typealias Animatable = androidx.compose.animation.core.Animatable<Float, AnimationVector1D>

/** Compose's float AnimationSpec. */
typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<Float>
