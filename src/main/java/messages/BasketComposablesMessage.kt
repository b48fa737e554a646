package messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.UiHelpers
import com.dorravex.model.theme.base.LabelTheme

/**
 * A message line of the basket's info bar (the theme's basket message or the configured one shown
 * for basket notices) in [messageTheme]; nothing is drawn when [message] is null or empty.
 */
@Composable
fun BasketComposablesMessage(
    modifier: Modifier = Modifier,
    messageTheme: LabelTheme?,
    message: String?,
) {
    if (message.isNullOrEmpty()) return
    UiHelpers.ThemedLabel(modifier = modifier, text = message, labelTheme = messageTheme)
}
