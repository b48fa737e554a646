/**
 * Stands in for foundation's DefaultFlingBehavior (internal there) under the name the hand-written
 * lazy grid remembers it by (gestures.DefaultFlingBehavior): flings decay with [decay], handing
 * on to the real DefaultFlingBehavior.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package gestures

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.FlingBehavior

class DefaultFlingBehavior(decay: DecayAnimationSpec<Float>) :
    FlingBehavior by androidx.compose.foundation.gestures.DefaultFlingBehavior(decay)
