/*
 * Bundles the settings of an animated size change and gives them value semantics: equals, hashCode
 * and toString each cover alignment, size, animationSpec and clip, so instances built from equal
 * parts compare equal and hash alike.
 */
package animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

/**
 * Size change settings: content [alignment], the [size] mapping, the [animationSpec] used
 * for the transition and whether content is [clip]ped to the animated bounds.
 */
class ChangeSize(
    val alignment: Alignment,
    val animationSpec: FiniteAnimationSpec<IntSize>,
    val size: Function1<*, *>,
    val clip: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChangeSize) {
            return false
        }
        if (alignment != other.alignment) {
            return false
        }
        if (size != other.size) {
            return false
        }
        if (animationSpec != other.animationSpec) {
            return false
        }
        return clip == other.clip
    }

    override fun hashCode(): Int {
        // Folds the four field hashes as ((alignment*31 + size)*31 + animationSpec)*31 + clip,
        // wrapping on overflow; with the three object hashes all 0 and clip true, the result is
        // Boolean's 1231.
        val alignmentHash = alignment.hashCode() * 31
        val sizeHash = (size.hashCode() + alignmentHash) * 31
        val specHash = (animationSpec.hashCode() + sizeHash) * 31
        return clip.hashCode() + specHash
    }

    override fun toString(): String =
        "ChangeSize(alignment=$alignment, size=$size, animationSpec=$animationSpec, clip=$clip)"
}
