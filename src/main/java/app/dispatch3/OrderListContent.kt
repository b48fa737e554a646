/*
 * Resolves the order and order-list themes from the app's info configuration. When the view model
 * holds a selected order, it renders that order with handlers that send product taps, wishlist,
 * quick-add, restock and quantity actions to the fragment's navigator and view model.
 */
package app.dispatch3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.config2.InfoConfigRepository
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.orders.OrderTheme

@Composable
fun OrderListContent(fragment: OrderFragment) {
    val state = fragment.viewModel.state.collectAsState()
    val generator = VennStyles.Companion
    // The injected VennConfig must be an InfoConfigRepository, or this cast throws
    // ClassCastException.
    val style = (fragment.vennConfig as InfoConfigRepository).getTheme2().orderTheme
    val mapping = (fragment.vennConfig as InfoConfigRepository).getInfoConfig()
    val screen = ScreenConfigurations.OrderScreen
    val style2 = generator.getTheme(style, mapping, screen)
    val ordersTheme = generator.getTheme(
        (fragment.vennConfig as InfoConfigRepository).getTheme2().ordersTheme,
        (fragment.vennConfig as InfoConfigRepository).getInfoConfig(),
        screen
    ).theme
    // Falls back to a default OrderTheme when the configuration yields none, while ordersTheme
    // stays nullable.
    val orderTheme = style2.theme ?: OrderTheme()
    val foundOrder = state.value.selectedOrderState
    // With no selected order nothing is emitted, so the screen stays blank until the state holds
    // one.
    if (foundOrder != null) {
        renderOrderScreen(
            foundOrder,
            fragment.buttonLinker,
            fragment.router,
            orderTheme,
            ordersTheme,
            fragment.productCardProvider,
            fragment.typeFace,
            fragment.viewModel,
            { product -> fragment.router.goToProduct(product.id) },
            fragment.viewModel::onAddToWishlistClicked,
            ProductActionHandler(fragment, 0),
            ProductActionHandler(fragment, 1),
            fragment.viewModel::onQuantityUpdated
        )
    }
}
