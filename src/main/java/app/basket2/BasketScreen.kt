package app.basket2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.analytics.AnalyticsRepository
import app.basket.ui2.BasketThemePosition
import app.basket.ui2.renderBasketInfoBar
import app.basket.ui2.renderFooterButtons
import app.config2.InfoConfigRepository
import app.locals.LocalVennConfig
import app.prefs.ButtonLinker
import app.prefs.PriceFormatter
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.repository.CardPlacement
import app.shared.ui.AppHelpers
import app.ui.compose.UiHelpers
import app.ui9.AppFontProvider
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.product.ProductCardOrientation

/**
 * The basket tab's body (BasketContent draws it for every basket style): the basket lines as the
 * horizontal product cards of ui.AppHelpers.renderProductCardWithState (a tap opens the product,
 * the card's wishlist and basket buttons go to their callbacks), then the footer info bar of
 * BasketComposables (totals, discount code, checkout with [onCheckoutClicked], loyalty points)
 * and its footer buttons. Guess: the three styled layouts exist nowhere; this is the plainest
 * reading of the pieces that exist. A card's quantity picker hands on to [onQuantityUpdated];
 * [onQuickViewClicked] has no place on these cards.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun UiHelpers.renderBasketContent(
    theme: Any?,
    analyticsRepository: AnalyticsRepository,
    localFormat: PriceFormatter,
    buttonLinker: ButtonLinker,
    onApplyClicked: (String) -> Unit,
    onPaypalClicked: () -> Unit,
    onCheckoutClicked: () -> Unit,
    onPaymentStubClicked: () -> Unit,
    typefaces: AppFontProvider,
    loyaltySummary: LoyaltySummaryResponse?,
    viewModel: BasketViewModel,
    recommendedProducts: List<ProductState>?,
    updateBasketCheckboxState: () -> Unit,
    calculateEarnedPoints: (TierPointMultipliers) -> Unit,
    onProductClicked: (String) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onQuickViewClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    val state = viewModel.basketState.collectAsState().value
    val basketTheme = theme as BasketTheme?
    val config = LocalVennConfig.current as InfoConfigRepository
    val styles = VennStyles.getStyle(config.infoConfig, ScreenConfigurations.BasketListCell)
    val options = config.infoConfig.productCellOptionsConfiguration.basket
    Column(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.weight(1f)) {
            itemsIndexed(state.basketItems) { index, product ->
                ui.AppHelpers.renderProductCardWithState(
                    null, styles, index, typefaces, analyticsRepository, ProductCardOrientation.HORIZONTAL, product,
                    options, null, CardPlacement.CART, false,
                    { onProductClicked((it as ProductState).id) },
                    { onAddToWishlistClicked(it as ProductState) },
                    { onAddToBasketClicked(it as ProductState) },
                    {},
                    null,
                    onQuantityUpdated,
                )
            }
        }
        renderBasketInfoBar(
            Modifier, localFormat, state, basketTheme?.footer, onApplyClicked, onPaypalClicked, onCheckoutClicked,
            onPaymentStubClicked, typefaces, buttonLinker, BasketThemePosition.FOOTER, loyaltySummary,
            updateBasketCheckboxState, calculateEarnedPoints,
        )
        renderFooterButtons(onPaypalClicked, onPaymentStubClicked)
    }
}

/**
 * The Einstein basket layout as BasketContent calls it: the one basket body
 * ([UiHelpers.renderBasketContent]) with this call's arguments; it takes no loyalty summary, and
 * the in-app checkout button and the upsell add have no place of their own there (guess).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AppHelpers.renderBasketContent(
    theme: Any?,
    typefaces: AppFontProvider,
    analyticsRepository: AnalyticsRepository,
    localFormat: PriceFormatter,
    buttonLinker: ButtonLinker,
    onCheckoutClicked: () -> Unit,
    viewModel: BasketViewModel,
    recommendedProducts: List<ProductState>?,
    onPaypalClicked: () -> Unit,
    onApplyClicked: (String) -> Unit,
    onPaymentStubClicked: () -> Unit,
    onInAppCheckoutClicked: () -> Unit,
    updateBasketCheckboxState: () -> Unit,
    calculateEarnedPoints: (TierPointMultipliers) -> Unit,
    onProductClicked: (String) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onAddUpsellToBasketClicked: (ProductState) -> Unit,
    onQuickViewClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) = UiHelpers.renderBasketContent(
    theme, analyticsRepository, localFormat, buttonLinker, onApplyClicked, onPaypalClicked, onCheckoutClicked,
    onPaymentStubClicked, typefaces, null, viewModel, recommendedProducts, updateBasketCheckboxState,
    calculateEarnedPoints, onProductClicked, onAddToWishlistClicked, onAddToBasketClicked, onQuickViewClicked,
    onQuantityUpdated,
)

/**
 * The checkout terms dialog that replaces the basket while [visible] is set: the config's title
 * and message; OK runs [onConfirm] (BasketContent's CheckoutActionLambda, which begins the
 * checkout while [expanded] is still set) and closes it, both flags cleared as the checkout click
 * set both. Guess: the dialog exists nowhere.
 */
@Composable
fun UiHelpers.showTermsDialog(
    title: String?,
    message: String?,
    visible: MutableState<Boolean>,
    expanded: MutableState<Boolean>,
    onConfirm: () -> Unit,
) {
    val close = {
        visible.value = false
        expanded.value = false
    }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(onClick = { onConfirm(); close() }) { Text("OK") } },
        title = if (title != null) { { Text(title) } } else null,
        text = if (message != null) { { Text(message) } } else null,
    )
}

/**
 * The basket's in-app payment stub (BasketFragment.renderPaymentStubUI). No payment screen exists
 * in the tree, so nothing is shown (R4, guess).
 */
@Suppress("UNUSED_PARAMETER")
fun AppHelpers.getRenderPaymentStubUI(
    recommended: List<ProductState>?,
    vennConfig: VennConfig,
    preferences: VennSharedPreferences,
    fragmentManager: FragmentManager?,
    childFragmentManager: FragmentManager,
) {}

/** Runs [block], the basket fragment's render helpers' body. */
internal fun renderBlock(block: () -> Unit) = block()

/**
 * The in-app payment screen that BasketFragment starts for a result: it exists nowhere in the
 * tree (not in the manifest either), so [start] starts nothing (R4, guess).
 */
class PaymentActivity

/** The request code BasketFragment starts the payment screen with (guess: its value exists nowhere). */
object Constants {
    const val REQUEST_FOR_PAYMENT_ACTIVITY = 100
}

@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
internal inline fun <reified T> Fragment.start(requestCode: Int) {}
