package conditions

import androidx.compose.ui.Modifier

/**
 * Applies [block] to this modifier when [condition] holds, else [otherwise] when given, else leaves
 * the modifier as it is.
 */
fun Modifier.thenIf(
    condition: Boolean,
    otherwise: (Modifier.() -> Modifier)?,
    block: Modifier.() -> Modifier,
): Modifier = if (condition) block() else otherwise?.invoke(this) ?: this
