package app.ui5

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dorravex.android.R

/**
 * The back arrow that a top bar's back IconButton shows: ic_arrow_back tinted with [tint] (an ARGB
 * colour int), with no content description. The click belongs to the surrounding button.
 */
@Composable
fun ClickableIcon(tint: Int) {
    Icon(painterResource(R.drawable.ic_arrow_back), null, tint = Color(tint))
}
