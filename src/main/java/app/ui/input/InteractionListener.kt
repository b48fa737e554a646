package app.ui.input

import androidx.compose.foundation.interaction.Interaction

/** Told of every interaction (press, hover, focus, drag) that an interaction source emits. */
fun interface InteractionListener {
    fun onInteraction(interaction: Interaction)
}
