/**
 * Stands in for Compose Foundation's MutableInteractionSource (androidx.compose.foundation.interaction)
 * as [b], its tryEmit (the non-suspending emit).
 */
package Q

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

/** tryEmit(interaction) */
fun MutableInteractionSource.b(interaction: Interaction): Boolean = tryEmit(interaction)
