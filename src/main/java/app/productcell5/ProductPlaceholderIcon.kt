package app.productcell5

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.config.a_2

/**
 * Decorative 25dp icon; the null content description hides it from accessibility services.
 */
val ProductPlaceholderIcon: @Composable () -> Unit = {
    Icon(a_2.I(2131231826), null, Modifier.size(25.dp))
}
