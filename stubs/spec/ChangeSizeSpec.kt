/**
 * Stands in for Compose animation's FiniteAnimationSpec of IntSize under the mangled path
 * spec.ChangeSizeSpec, as the size-change settings (animation.ChangeSize) name the spec of their
 * transition: the real FiniteAnimationSpec<IntSize>.
 */
package spec

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize

typealias ChangeSizeSpec = FiniteAnimationSpec<IntSize>
