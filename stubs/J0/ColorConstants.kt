/**
 * Compose UI graphics' Color constants under J0.v's R8 letters (as [v_2] holds them packed), as
 * Colors for the callers that draw with them (app.loyalty.ui.SubscriptionSelectorContent): c gray,
 * i transparent, and g green, after the Companion's order (Red, Green, Blue after White).
 */
package J0

import androidx.compose.ui.graphics.Color

object ColorConstants {
    val c: Color = Color.Gray
    val g: Color = Color.Green
    val i: Color = Color.Transparent
}
