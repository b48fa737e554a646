package app.util

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Makes the element run [onClick] when tapped, with no ripple or other indication. */
fun Modifier.clickableWithoutRipple(onClick: () -> Any?): Modifier =
    clickable(interactionSource = null, indication = null) { onClick() }

/** [modifier] made to run [action] when tapped. */
fun withClickAction(modifier: Modifier, action: () -> Any?): Modifier =
    modifier.clickable { action() }

/** This modifier made to run [onClick] when tapped, as [withClickAction] does. */
fun Modifier.clickableItem(onClick: () -> Any?): Modifier = withClickAction(this, onClick)
