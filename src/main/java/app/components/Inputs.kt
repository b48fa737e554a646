package app.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.UiHelpers
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme

/**
 * The account details form's name inputs as app.home.AddressFormLambda's kind 5 calls them (composer
 * form): T5.ThemedTextField with the value and its edits. No caller builds that kind, so no live
 * path reaches it.
 */
object Inputs {
    @Suppress("UNUSED_PARAMETER")
    fun ThemedInput(
        modifier: Modifier?,
        singleLine: Boolean,
        enabled: Boolean,
        theme: TextFieldTheme?,
        placeholder: String?,
        value: String,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        onValueChange: (String) -> Unit,
        maxLength: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        themedField(modifier, singleLine, value, theme, keyboardOptions, onValueChange, placeholder, null, composer)
    }

    /**
     * T5.ThemedTextField in the composer form: the one body of the themed inputs (also of
     * app.themed.ThemedComponents' address fields).
     */
    fun themedField(
        modifier: Modifier?,
        singleLine: Boolean,
        value: String,
        theme: TextFieldTheme?,
        keyboardOptions: KeyboardOptions?,
        onValueChange: (String) -> Unit,
        placeholder: String?,
        placeholderTheme: LabelTheme?,
        composer: Composer,
    ) {
        UiHelpers.invokeWith(composer) {
            T5.ThemedTextField(
                modifier = modifier ?: Modifier,
                singleLine = singleLine,
                value = value,
                textFieldTheme = theme,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                onValueChange = onValueChange,
                placeholder = placeholder,
                placeholderTheme = placeholderTheme,
            )
        }
    }
}
