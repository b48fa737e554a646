package app.core2

import androidx.compose.foundation.interaction.Interaction
import app.ui.input.InteractionListener
import kotlinx.coroutines.flow.FlowCollector

/** Hands each interaction it collects to [listener], in the order they are emitted. */
class InteractionCollector(val listener: InteractionListener, val kind: Int) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        listener.onInteraction(value)
    }
}
