package app.productcell2

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Reusable ConstrainScope blocks. ANCHOR_FULL and ANCHOR_ALL link the same four sides to the
 * parent and differ only in the order of their linkTo calls.
 */
object ConstraintSetBlock {

    // Full Anchors (All)
    val ANCHOR_FULL: ConstrainScope.() -> Unit = {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }

    // Start, end and bottom anchored to the parent; top left free
    val ANCHOR_NO_TOP: ConstrainScope.() -> Unit = {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }

    // Only end and top anchored to the parent
    val ANCHOR_TOP_END: ConstrainScope.() -> Unit = {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
    }

    // All four sides anchored to the parent, bottom linked before top
    val ANCHOR_ALL: ConstrainScope.() -> Unit = {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
        top.linkTo(parent.top)
    }
}
