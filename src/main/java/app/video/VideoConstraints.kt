package app.video

import androidx.constraintlayout.compose.ConstrainScope

/** Constraints of the video module's player: pinned to the top, start and end of its layout. */
object VideoConstraints {
    val playerBounds: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
