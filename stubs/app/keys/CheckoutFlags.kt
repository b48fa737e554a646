/**
 * Stands in for the draw node of a press/hover/focus indication (a Compose Modifier.Node that
 * draws, as foundation's indications are) under the name HomeNavigationCollector mode 1 gives it:
 * the mode keeps whether a press, a hover and a focus are going on and redraws the node when one
 * changes. Nothing builds that mode; what the node draws is left to a subclass.
 */
package app.keys

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode

abstract class CheckoutFlags : Modifier.Node(), DrawModifierNode {
    var primaryActive = false
    var secondaryActive = false
    var tertiaryActive = false
}
