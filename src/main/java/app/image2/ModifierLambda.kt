/*
 * Turns an optional callback into a click modifier according to caseIndex. Case 0 passes a wrapper
 * to SdkHelpers.withLazyModifier, case 1 adds clickable with no indication, and other indices
 * reuse case 1 through conditionalModifier keyed on a non-null callback.
 */
package app.image2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.conditionalModifier
import app.sdk.util.SdkHelpers

internal class ModifierLambda(private val caseIndex: Int, private val callback: (() -> Unit)?) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = when (caseIndex) {
        0 -> {
            // Keyed on callback, the wrapper stays the same instance across recompositions until
            // callback changes; a null callback makes it a no-op.
            val onClick: () -> Unit = remember(callback) { { callback?.invoke() } }
            SdkHelpers.withLazyModifier(modifier, onClick)
        }
        1 -> {
            val interactionSource = remember { MutableInteractionSource() }
            val onClick: () -> Unit = remember(callback) { { callback?.invoke() } }
            modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
        }
        else -> modifier.conditionalModifier(callback != null, null) { ModifierLambda(1, callback)(this) }
    }
}
