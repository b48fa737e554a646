package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The dot inside a subscription selector option's ring (app.loyalty.ui.SubscriptionSelectorContent),
 * tinted by the option: a filled circle.
 */
fun selectionIndicatorIcon(): ImageVector = Icons.Filled.Circle
