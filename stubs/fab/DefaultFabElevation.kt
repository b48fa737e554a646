package fab

import androidx.compose.ui.unit.Dp

/**
 * Stands in for compose-material's default floating action button elevation (private in the
 * library): the four elevations of a FAB at rest, pressed, hovered and focused.
 */
class DefaultFabElevation(
    val defaultElevation: Dp,
    val pressedElevation: Dp,
    val hoveredElevation: Dp,
    val focusedElevation: Dp,
)
