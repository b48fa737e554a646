/*
 * Collects the interaction flow of an interaction source and passes each emitted interaction to a
 * listener through an InteractionCollector, suspending while collection runs.
 */
package app.core2

import androidx.compose.foundation.interaction.InteractionSource as InteractionEvents
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionEventsImpl
import app.ui.input.InteractionListener
import kotlinx.coroutines.CoroutineScope

/** Forwards every interaction of [interactionSource] to [listener]. */
class CollectFlowCoroutine(
    val interactionSource: InteractionEvents,
    val listener: InteractionListener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The source must be a MutableInteractionSource, otherwise this cast throws
        // ClassCastException.
        val interactions = (interactionSource as InteractionEventsImpl).interactions
        interactions.collect(InteractionCollector(listener, 0))
    }
}
