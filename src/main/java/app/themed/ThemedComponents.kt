package app.themed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.addresses.AddressFormField
import app.navigation.Router
import app.ui.compose.UiHelpers
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem

/**
 * The address form's text fields and a top bar's navigation options as app.home.AddressFormLambda
 * calls them (composer form; kinds no caller builds, so no live path reaches them). A field is
 * T5.ThemedTextField with the field's value, its label as placeholder, and its edits handed on
 * with the field; a navigation option exists nowhere, so nothing is drawn for it.
 */
object ThemedComponents {
    @Suppress("UNUSED_PARAMETER")
    fun ThemedTextField(
        modifier: Modifier?,
        singleLine: Boolean,
        theme: TextFieldTheme?,
        label: String,
        placeholderTheme: LabelTheme?,
        field: AddressFormField,
        onValueChange: (AddressFormField, String) -> Unit,
        keyboardOptions: KeyboardOptions?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        UiHelpers.invokeWith(composer) {
            T5.ThemedTextField(
                modifier = modifier ?: Modifier,
                singleLine = singleLine,
                value = field.value,
                textFieldTheme = theme,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                onValueChange = { onValueChange(field, it) },
                placeholder = label,
                placeholderTheme = placeholderTheme,
            )
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun NavigationOption(item: NavigationBarOptionsItem, modifier: Modifier?, router: Router, tint: Any?, composer: Composer, changed: Int, defaults: Int) {}
}
