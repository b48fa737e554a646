/*
 * Provides the fixed 25dp icon, with no content description, that drawProductCell hands to
 * productImageColumn as its placeholder.
 */
package app.productcell5

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import io.sentry.config.a_2

val ProductPlaceholderIcon: @Composable () -> Unit = {
    Icon(a_2.I(R.drawable.booking_done_close_icon), null, Modifier.size(25.dp))
}
