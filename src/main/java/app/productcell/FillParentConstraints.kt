package app.productcell

import androidx.constraintlayout.compose.ConstrainScope

/** Centers vertically in the parent and pins to the parent's start. */
internal val centerVerticallyAtParentStart: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
}
