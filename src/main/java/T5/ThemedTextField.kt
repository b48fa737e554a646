package T5

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.ScreenComponents
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme

/**
 * A text field drawn in the enabled look of [textFieldTheme] (or the theme itself when it has no
 * enabled look), with [placeholder] in [placeholderTheme] while [value] is empty: the forms'
 * outlined text field (ScreenComponents.OutlinedTextField) with its placeholder given apart.
 */
@Composable
fun ThemedTextField(
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
    value: String,
    textFieldTheme: TextFieldTheme?,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit,
    placeholder: String? = null,
    placeholderTheme: LabelTheme? = null,
) {
    val look = textFieldTheme?.enabled ?: textFieldTheme ?: TextFieldTheme()
    val placeholderLabel = placeholder?.let { (placeholderTheme ?: LabelTheme()).copy(text = it) } ?: look.placeholder
    ScreenComponents.OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        theme = look.copy(placeholder = placeholderLabel),
        modifier = modifier,
        singleLine = singleLine,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}
