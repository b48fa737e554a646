package io.sentry.internal.debugmeta

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * Stands in for a class that R8 merged into this name: the members the files call, here
 * ConstraintLayout for Compose's linkTo of an anchor, handed on to it.
 */
class c_2 private constructor() {
    companion object {
        /** Links a start or end edge to an anchor; bit 2 of defaults leaves the margin at 0. */
        @JvmStatic
        fun I(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, defaults: Int) =
            anchorable.linkTo(anchor, if (defaults and 2 != 0) 0.dp else Dp(margin))

        @JvmStatic
        fun I(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor) = anchorable.linkTo(anchor)

        /** Links a top or bottom edge to an anchor; bit 2 of defaults leaves the margin at 0. */
        @JvmStatic
        fun I(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, defaults: Int) =
            anchorable.linkTo(anchor, if (defaults and 2 != 0) 0.dp else Dp(margin))

        @JvmStatic
        fun I(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) = anchorable.linkTo(anchor)
    }
}
