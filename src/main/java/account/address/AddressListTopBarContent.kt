/*
 * Draws either the single-line top bar title (action 0) or the list separator (any other value),
 * both styled from the address list theme.
 */
package account.address

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.UiHelpers.LabelText
import app.ui.compose.ScreenComponents.Companion.ListSeparator as Separator
import com.dorravex.model.config.AddressListTheme

/**
 * Title of the top bar (0) and the separator item of the list (1).
 */
internal class AddressListTopBarContent(
    private val theme: AddressListTheme?,
    private val action: Int
) {
    @Composable
    operator fun invoke() {
        when (action) {
            0 -> {
                // Action 0 needs a non-null theme. A missing navigation bar or title text renders
                // an empty string.
                val navigationBar = theme!!.navigationBar
                LabelText(
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1,
                    text = navigationBar?.title?.text ?: "",
                    labelTheme = theme.navigationBar?.title
                )
            }
            else -> Separator(separator = theme?.separator)
        }
    }
}
