package clicks

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * Makes the element clickable, announced with [onClickLabel], only while [enabled]; otherwise the
 * modifier is left as it is and taps pass through.
 */
fun Modifier.clickableIf(enabled: Boolean, onClickLabel: String?, onClick: () -> Unit): Modifier =
    if (enabled) clickable(onClickLabel = onClickLabel, onClick = onClick) else this
