package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.ScreenComponents
import com.dorravex.model.theme.basket.TextFieldTheme

/**
 * The basket's one-line text field (the discount code): [text] in [textFieldTheme]'s box, every
 * edit handed to [onTextChanged].
 */
@Composable
fun BasketComposablesTextField(
    modifier: Modifier = Modifier,
    textFieldTheme: TextFieldTheme?,
    text: String,
    onTextChanged: (String) -> Unit,
) {
    ScreenComponents.OutlinedTextField(
        value = text,
        onValueChange = onTextChanged,
        theme = textFieldTheme,
        modifier = modifier,
        singleLine = true,
    )
}
