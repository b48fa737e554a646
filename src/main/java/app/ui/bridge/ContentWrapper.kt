package app.ui.bridge

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.config2.InfoConfigRepository
import app.image2.ImageComposables.themedImage
import com.dorravex.android.R

/**
 * The icon of the home screen's expandable chat button (ExpandableChatPanel), the composable
 * whose compiled body is ScreenLambda's variant 1: collapsed, the 40 dp concierge icon (the
 * homepage theme's unselected concierge image, else the bundled one); expanded, the fixed 24 dp
 * close icon.
 */
@Composable
fun ContentWrapper(vennConfig: InfoConfigRepository, isExpanded: MutableState<Boolean>) {
    if (!isExpanded.value) {
        val url = vennConfig.themeConfig().homepageTheme?.conciergeButton?.unselected?.image?.url
        themedImage(modifier = Modifier.size(40.dp), url = url, placeholder = R.drawable.home_concierge_icon)
    } else {
        themedImage(modifier = Modifier.size(24.dp), url = null, placeholder = R.drawable.home_chat_close_icon)
    }
}
