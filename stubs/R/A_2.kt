/*
 * Stands in for foundation-layout's BoxWithConstraintsScopeImpl under its R8 name R.A, the scope
 * BoxWithConstraints hands its content. The library keeps that class private, so this class holds
 * its state itself: the measuring [density] and the incoming [constraints] (packed), read as
 * [d] the maximum width and [c] the maximum height in dp. Box's align/matchParentSize hand on to
 * foundation-layout's (internal) BoxScopeInstance, as the library's scope does.
 */
package R

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class A_2(
    private val density: Density,
    private val packedConstraints: Long,
) : BoxWithConstraintsScope, BoxScope by androidx.compose.foundation.layout.BoxScopeInstance {
    override val constraints: Constraints
        get() = Constraints(packedConstraints)

    override val minWidth: Dp
        get() = with(density) { constraints.minWidth.toDp() }

    override val maxWidth: Dp
        get() = with(density) { if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity }

    override val minHeight: Dp
        get() = with(density) { constraints.minHeight.toDp() }

    override val maxHeight: Dp
        get() = with(density) { if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity }

    /** maxWidth, in dp */
    fun d(): Float = maxWidth.value

    /** maxHeight, in dp */
    fun c(): Float = maxHeight.value
}
