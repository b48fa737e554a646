/*
 * Captures the arguments for an annotated, styled text and, when invoked as a Composable, forwards
 * all nine unchanged to UiHelpers.StyledText.
 */
package app.image2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.ui.compose.UiHelpers
import com.dorravex.model.theme.base.LabelTheme

internal class LabelTextComposable(val modifier: Modifier, val fontSize: Int, val color: Int, val text: AnnotatedString, val theme: LabelTheme?, val leadingIcon: (@Composable () -> Unit)?, val onClick: (() -> Unit)?, val onTextChanged: ((String) -> Unit)?, val enabled: Boolean) {
        @Composable
        operator fun invoke() {
            // Because arguments are passed by position, the two Int fields, fontSize and color,
            // rely on StyledText's parameter order.
            UiHelpers.StyledText(
                modifier,
                fontSize,
                color,
                text,
                theme,
                leadingIcon,
                onClick,
                onTextChanged,
                enabled
            )
        }
}
