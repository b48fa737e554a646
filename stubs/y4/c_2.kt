/**
 * Stands in for ConstraintLayout for Compose's VerticalAnchorable.linkTo with its default margins,
 * under the R8 name y4.c (z): links a start or end anchorable to a vertical anchor.
 */
package y4

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

object c_2 {
    /** linkTo(anchor) */
    @JvmStatic
    fun z(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor) = anchorable.linkTo(anchor)
}
