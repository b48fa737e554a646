package app.themed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.addresses.AddressFormField
import app.navigation.Router
import app.components.Inputs
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem

/**
 * The address form's text fields and a top bar's navigation options as app.home.AddressFormLambda
 * calls them (composer form; kinds no caller builds, so no live path reaches them). A field is
 * app.components.Inputs' themed field with the field's value, its label as placeholder, and its
 * edits handed on with the field; a navigation option exists nowhere, so nothing is drawn for it.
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
        Inputs.themedField(modifier, singleLine, field.value, theme, keyboardOptions, { onValueChange(field, it) }, label, placeholderTheme, composer)
    }

    @Suppress("UNUSED_PARAMETER")
    fun NavigationOption(item: NavigationBarOptionsItem, modifier: Modifier?, router: Router, tint: Any?, composer: Composer, changed: Int, defaults: Int) {}
}
