/*
 * Draws the booking fragment's 24 dp black back arrow; a tap runs the lambda from toBookingMode,
 * which calls navigator.navigateBack().
 */
package app.ui9

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R

@Composable
fun BookingFragment.BackButtonTopBar() {
    Icon(
        painterResource(id = R.drawable.ic_arrow_back),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .clickable(onClick = toBookingMode()),
        tint = Color.Black
    )
}
