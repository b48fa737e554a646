/*
 * Lays out the order screen as a full-size column, with a weighted lazy list of the order's
 * products above an optional footer. A cancel-order dialog is drawn when the view model's state
 * asks for it. Product callbacks and theme values pass unchanged to OrderLazyColumnContent. The
 * smart-orders flag comes from the Venn config composition local.
 */
package app.dispatch3

import com.dorravex.model.shared.product.ProductState
import app.theming.backgroundWithShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.work.H_2
import app.category2.ComposeContentLambda
import app.checkout.OrderState
import app.checkout.OrdersScreenLambda
import app.checkout.PagingViewModel
import app.config2.InfoConfigRepository
import app.locals.LocalVennConfig
import app.prefs.ButtonLinker
import app.ui.style.ProductCellFactory
import app.ui9.AppFontProvider
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme

@Composable
fun OrderScreenContent(
    theme: OrderTheme,
    viewModel: PagingViewModel,
    orderState: OrderState,
    orderListTheme: OrdersTheme?,
    cardProvider: ProductCellFactory,
    navigator: (ProductState) -> Unit,
    wishlistHandler: (ProductState) -> Unit,
    onProductTapped: ProductActionHandler,
    onProductAction: ProductActionHandler,
    quantityHandler: (ProductState, Int) -> Unit,
    typeface: AppFontProvider,
    buttonLinker: ButtonLinker
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .backgroundWithShape(theme.productList.list.backgroundColor, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Taken from the composition local, not from a parameter, and it must be an
        // InfoConfigRepository or the cast throws.
        val appConfig = LocalVennConfig.current
        val mapping = (appConfig as InfoConfigRepository).getInfoConfig()
        val isSmartOrders = mapping.useSmartOrders
        // Weight 1f gives the list all the height left after the footer is measured, so the footer
        // stays at the bottom and only the list scrolls.
        LazyColumn(
            modifier = Modifier.weight(1f),
            content = OrderLazyColumnContent(
                wishlistHandler,
                navigator,
                orderState,
                quantityHandler,
                typeface,
                theme,
                orderListTheme,
                onProductTapped,
                onProductAction,
                cardProvider,
                buttonLinker,
                isSmartOrders
            )
        )
        Column(modifier = Modifier.wrapContentHeight()) {
            // The footer is drawn only when the theme defines one; otherwise the wrapping column
            // takes zero height.
            if (theme.footer != null) {
                renderOrderFooter(orderState, theme, buttonLinker, viewModel)
            }
        }
    }
    // Read on each recomposition, so the dialog stays shown for as long as
    // displayCancelOrderMessage is true and disappears only once the view model state clears that
    // flag.
    val localState = viewModel.state.collectAsState().value
    if (localState.displayCancelOrderMessage) {
        // Dialog: dismiss action, confirm button, title and text slots; the remaining slots use their defaults
        H_2.a(
            OrdersScreenLambda(viewModel, 1),
            rememberComposableLambda(-1917553292, true, ComposeContentLambda(viewModel, 8)),
            null,
            null,
            rememberComposableLambda(-1898361993, true, OrderErrorText(localState, 0)),
            rememberComposableLambda(-460309128, true, OrderErrorText(localState, 1)),
            null,
            0L,
            0L,
            null,
            currentComposer,
            221232,
            972
        )
    }
}
