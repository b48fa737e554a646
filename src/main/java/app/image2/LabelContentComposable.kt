/*
 * Holds every argument for a styled text field and, when invoked as a Composable, forwards all
 * fifteen unchanged to UiHelpers.StyledTextField.
 */
package app.image2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.compose.UiHelpers
import com.dorravex.model.theme.base.LabelTheme

internal class LabelContentComposable(val modifier: Modifier, val contentModifier: Modifier, val fontSize: Int, val maxLines: Int, val text: String, val theme: LabelTheme?, val leadingIcon: (@Composable () -> Unit)?, val trailingIcon: (@Composable () -> Unit)?, val onClick: (() -> Unit)?, val onTextChanged: ((String) -> Unit)?, val enabled: Boolean, val maxLines1: Int, val contentColor: TextAlign?, val readOnly: Boolean, val onValueChange: ((String) -> Unit)?) {
        @Composable
        operator fun invoke() {
            // Arguments are passed by position, so field order must match StyledTextField's
            // parameters; reordering would silently swap same-typed values such as the three Int
            // fields or the two String callbacks.
            UiHelpers.StyledTextField(
                modifier,
                contentModifier,
                fontSize,
                maxLines,
                text,
                theme,
                leadingIcon,
                trailingIcon,
                onClick,
                onTextChanged,
                enabled,
                maxLines1,
                contentColor,
                readOnly,
                onValueChange
            )
        }
}
