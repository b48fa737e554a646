package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Adds [ifTrue]'s modifiers when [condition] holds, else [ifFalse]'s (or nothing). Both run in
 * composition, so they may read composition locals.
 */
fun Modifier.conditionalModifier(
    condition: Boolean,
    ifFalse: (@Composable Modifier.() -> Modifier)? = null,
    ifTrue: @Composable Modifier.() -> Modifier,
): Modifier = composed { if (condition) ifTrue() else ifFalse?.invoke(this) ?: this }
