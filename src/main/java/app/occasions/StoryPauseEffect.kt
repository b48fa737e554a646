package app.occasions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The story screen's effect keyed on its paused state (StoryLooksLambda's LaunchedEffect): it runs
 * again whenever the story is paused or resumed. Nothing in the tree advances the story on a timer
 * that the pause could hold (the pagers move only by swipes and taps), so it has no work to do
 * (guess).
 */
class StoryPauseEffect(
    private val owner: OccasionsFragment,
    private val pausedState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The effect's body (a suspend block as the runtime calls it): completes at once. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
