package app.common

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The calendar's day-picked action (home.ComposeLambda2 variant 8 hands it to the month view, [kind]
 * 4): the calendar's column scrolls, in [scope], to the offset that [positionState] holds, that of
 * the measured spacer below the month (home.PositionedLambda kind 19), as far as it goes, so that
 * the picked day's doses above it come into view.
 */
class ActionLambda(
    private val scope: CoroutineScope,
    private val scrollState: ScrollState,
    private val positionState: MutableState<*>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { scrollState.animateScrollTo(positionState.value as Int) }
    }
}
