package cells

import androidx.constraintlayout.compose.ConstrainScope

/** Constraint blocks of the cart cell's ConstraintLayout. */
object CellConstraints {
    /** The image at the cell's leading edge: the parent's start and top. */
    val leading: (ConstrainScope) -> Unit = { scope ->
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
    }
}
