/*
 * Draws the basket screen from the fragment's view model state. Each emission of basketState
 * recomposes it, and a pending gift event shows a toast. Then either the checkout terms dialog or
 * one basket renderer is drawn. The two boolean states switch between them: the checkout callbacks
 * given to the renderers set both to true, so the next recomposition shows the dialog, which
 * receives the same states. Every user action in the renderers goes back to the fragment, its
 * router or its view model.
 */
package app.basket2

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import app.theme.LocalInfoConfig as InfoConfigKey
import app.theme.LocalThemeConfig as ThemeConfigKey
import app.config2.InfoConfigRepository
import app.shared.ui.AppHelpers
import app.ui.compose.UiHelpers
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles

@Composable
internal fun BasketContent(
    fragment: BasketFragment,
    checkoutVisible: MutableState<Boolean>,
    checkoutExpanded: MutableState<Boolean>,
    loyaltySummaryState: MutableState<LoyaltySummaryResponse?>
) {
    // collectAsState subscribes while this composable is in the composition, so reading
    // basketState.value below makes the gift toast, the recommended products and the chosen branch
    // follow every new state.
    val basketState = fragment.viewModel.basketState.collectAsState()
    // The theme comes from the basket theme key, the current info config and the Basket screen,
    // and the same value is handed to whichever renderer the when picks.
    val theme =
        VennStyles.getTheme(ThemeConfigKey.current.basketTheme, InfoConfigKey.current, ScreenConfigurations.Basket).theme

    // The safe-call chain shows the toast only when giftWasAdded is set and getContentIfNotHandled
    // returns a value; a null at either step skips it. Because this runs during composition, it
    // repeats on any recomposition where the call still returns content.
    basketState.value.giftWasAdded?.getContentIfNotHandled()?.let {
        Toast.makeText(fragment.requireContext(), "A COMPLIMENTARY TOTE HAS BEEN ADDED TO YOUR CART", Toast.LENGTH_SHORT)
            .show()
    }

    if (checkoutVisible.value) {
        // The cast requires fragment.vennConfig to be an InfoConfigRepository; any other type
        // throws ClassCastException here and again in the when below. A null checkoutInfo gives
        // the dialog a null title and message.
        val term = (fragment.vennConfig as InfoConfigRepository).infoConfig.checkoutInfo
        UiHelpers.showTermsDialog(term?.title, term?.message, checkoutVisible, checkoutExpanded, CheckoutActionLambda(fragment, checkoutExpanded, checkoutVisible, 0))
    } else {
        // Only Hypatia and Einstein have their own renderers; any other value, including a missing
        // Basket entry, falls through to ShapeModifiers.
        when ((fragment.vennConfig as InfoConfigRepository).infoConfig.screenConfigurations[ScreenConfigurations.Basket]) {
            // The Hypatia branch and the default branch make the same call, and only they receive
            // the loyalty summary. It is read as its current value, so a later change to
            // loyaltySummaryState recomposes this content.
            VennStyles.Hypatia -> UiHelpers.renderBasketContent(
                theme,
                fragment.analyticsRepository,
                fragment.localFormat,
                fragment.buttonLinker,
                fragment.viewModel::onApplyClicked,
                { fragment.onPaypalClicked() },
                { checkoutExpanded.value = true; checkoutVisible.value = true },
                { fragment.renderPaymentStubUI() },
                fragment.typefaces,
                loyaltySummaryState.value,
                fragment.viewModel,
                basketState.value.basketRecommendedProducts,
                fragment.viewModel::updateBasketCheckboxState,
                fragment.viewModel::calculateBasketTotalEarnPoints,
                fragment.router::goToProduct,
                fragment.viewModel::onAddToWishlistClicked,
                fragment.viewModel::onAddToBasketClicked,
                { fragment.onQuickViewClicked(it) },
                fragment.viewModel::onQuantityUpdated,
            )

            // AppHelpers takes its arguments in another order. It gets renderInAppCheckoutButton
            // as an extra callback and receives no loyalty summary.
            VennStyles.Einstein -> AppHelpers.renderBasketContent(
                theme,
                fragment.typefaces,
                fragment.analyticsRepository,
                fragment.localFormat,
                fragment.buttonLinker,
                { checkoutExpanded.value = true; checkoutVisible.value = true },
                fragment.viewModel,
                basketState.value.basketRecommendedProducts,
                { fragment.onPaypalClicked() },
                fragment.viewModel::onApplyClicked,
                { fragment.renderPaymentStubUI() },
                { fragment.renderInAppCheckoutButton() },
                fragment.viewModel::updateBasketCheckboxState,
                fragment.viewModel::calculateBasketTotalEarnPoints,
                { fragment.router.goToProduct(it) },
                { fragment.viewModel.onAddToWishlistClicked(it) },
                { fragment.viewModel.onAddToBasketClicked(it) },
                fragment.viewModel::onAddToBasketClicked,
                { fragment.onQuickViewClicked(it) },
                fragment.viewModel::onQuantityUpdated,
            )

            // The default layout exists nowhere either: it draws the one basket body (guess).
            else -> UiHelpers.renderBasketContent(
                theme,
                fragment.analyticsRepository,
                fragment.localFormat,
                fragment.buttonLinker,
                fragment.viewModel::onApplyClicked,
                { fragment.onPaypalClicked() },
                { checkoutExpanded.value = true; checkoutVisible.value = true },
                { fragment.renderPaymentStubUI() },
                fragment.typefaces,
                loyaltySummaryState.value,
                fragment.viewModel,
                basketState.value.basketRecommendedProducts,
                fragment.viewModel::updateBasketCheckboxState,
                fragment.viewModel::calculateBasketTotalEarnPoints,
                fragment.router::goToProduct,
                fragment.viewModel::onAddToWishlistClicked,
                fragment.viewModel::onAddToBasketClicked,
                { fragment.onQuickViewClicked(it) },
                fragment.viewModel::onQuantityUpdated,
            )
        }
    }
}
