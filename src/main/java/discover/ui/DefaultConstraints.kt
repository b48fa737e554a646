package discover.ui

import kotlin.Unit
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope

/** Pins the element to the bottom, start and end of the parent. */
internal fun DefaultConstraints(): ConstraintScope.() -> Unit =
    {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
