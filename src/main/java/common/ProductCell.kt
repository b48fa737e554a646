package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.repository.CardPlacement
import app.theme.LocalInfoConfig
import app.ui.compose.UiHelpers.LabelText
import app.ui.util.UiHelpers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import theme.ThemePresets

/**
 * The horizontal product card (AppUtils.showProductCard): the list cell of UiHelpers.ProductCell
 * (images, wishlist button, quantity picker) and, when the options enable it, the add-to-basket
 * label below it, titled as the product card's (the theme's text, else the default with "cart"
 * swapped for the basket title). While [isLoading] the basket label does nothing.
 */
@Composable
fun ProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    isLoading: Boolean,
    screenOrigin: CardPlacement,
    onQuantityUpdated: (Any?, Int) -> Unit,
    onAddToWishlistClicked: (Any?) -> Unit,
    onAddToBasketClicked: (Any?) -> Unit,
) {
    Column(modifier = modifier) {
        UiHelpers.ProductCell(
            Modifier.fillMaxWidth(),
            state,
            options,
            theme,
            screenOrigin,
            onQuantityUpdated,
            onAddToWishlistClicked,
            currentComposer,
            0,
        )
        if (options.isAddToBasketEnabled) {
            val title = theme?.actions?.addToBasket?.text
                ?: stringResource(2131951656).replace("cart", LocalInfoConfig.current.basketTitle ?: "cart")
            LabelText(
                text = title,
                labelTheme = theme?.actions?.addToBasket ?: ThemePresets.errorLabel,
                modifier = Modifier.fillMaxWidth(),
                onClick = { if (!isLoading) onAddToBasketClicked(state) },
            )
        }
    }
}
