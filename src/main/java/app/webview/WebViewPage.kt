/*
 * Draws the web view screen's bar, falling back to a white 56dp row with a black 16sp title
 * wherever the theme or one of its fields is null.
 */
package app.webview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sdk.util.SdkHelpers
import com.dorravex.model.theme.navbar.NavigationBarTheme

/**
 * The web view screen's bar in Compose: a back button and the title, in the colours, height and
 * title style of the navigation bar theme.
 */
@Composable
fun WebViewPage(toolbarTitle: String, theme: NavigationBarTheme?, onBackPressed: () -> Unit) {
    // White is passed as the default, used when there is no theme or no background colour.
    val background = SdkHelpers.parseColorOrDefault(android.graphics.Color.WHITE, theme?.backgroundColor)
    val titleStyle = theme?.title?.textStyle
    // This one colour tints the back arrow and colours the title, so the two always match.
    val titleColor = SdkHelpers.parseColorOrDefault(android.graphics.Color.BLACK, titleStyle?.textColor)
    // A theme height of 64 gives a 64dp row; without a theme or height the row is 56dp.
    Row(
        modifier = Modifier.fillMaxWidth().height((theme?.height ?: 56).dp).background(Color(background)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBackPressed) {
            // With a null content description, the arrow has no spoken label.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color(titleColor))
        }
        Text(text = toolbarTitle, color = Color(titleColor), fontSize = (titleStyle?.fontSize ?: 16).sp)
    }
}
