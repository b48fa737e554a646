package app.quantity

import androidx.compose.runtime.Composer
import app.ui.compose.UiHelpers
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme

/**
 * A quantity menu item's text (app.home.AddressFormLambda's kind 1): the number. No caller builds
 * that kind, so no live path reaches it.
 */
@Suppress("UNUSED_PARAMETER")
class QuantityLabel(private val quantity: Int, theme: SubscriptionSelectorTheme?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        UiHelpers.invokeWith(composer) { UiHelpers.LabelText(quantity.toString(), null) }
    }
}
