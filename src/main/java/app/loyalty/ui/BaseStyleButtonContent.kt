package app.loyalty.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.utils.AppUtils
import com.dorravex.model.vlayout.BaseStyleButton

/**
 * Every argument is passed on unchanged, so index and enabled mean what AppUtils.StyledButton
 * defines.
 */
@Composable
internal fun RenderBaseStyleButton(
    modifier: Modifier,
    button: BaseStyleButton,
    index: Int,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    AppUtils.StyledButton(modifier, button, index, enabled, onClick)
}
