/*
 * Compose functions that draw a product tile for a variation selector tray: a plain loading box
 * while the page state is loading, otherwise a rounded, bordered white card. Inside the card, when
 * product data is present, renderProductTile calls renderImages, renderPriceInfo, renderModules
 * and renderAddToBasketButton in that order, so their output stacks top to bottom in one column
 * with 8 dp gaps. Label themes come from the tray theme first and the product cell theme second,
 * and fixed black 12-size fallbacks cover some labels when both are missing. The view model's
 * module list decides which selectors or action buttons appear, and the callbacks passed in are
 * handed down to those widgets.
 */
package app.gallery

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.R
import app.blog.categories.BrandItemCallback
import app.image2.ImageComposables
import app.currency.CurrencyHandler
import app.locale.ProductPriceResolver as DefaultCurrencyHandler
import app.prefs.PriceFormatter
import app.navigation.AddToBasketMessenger
import app.product.state.ProductUiState as PdpState
import app.product.state.ProductPageViewModel
import app.gallery.ArgumentLambda
import ui.withOptionalBackground as hexBackground
import app.border.applyBorder as themedBorder
import app.util.clickableWithoutRipple as clickableArea
import app.theme.LocalInfoConfig
import app.theme.LocalThemeConfig
import app.ui.compose.UiHelpers.LabelText as ProductPriceLabel
import app.util4.SharedUtilsKt.Companion.ProductVariationSelector
import app.ui.dispatch.DispatchLambda
import ui.compose.helpers.ComposeUiHelper.Companion.LoadingIndicator as loadingIndicator
import app.modifier.applyPadding as themedPadding
import androidx.compose.ui.res.stringResource as getFormattedString
import app.storefront.ui.DiscountCalculator.calculateDiscountPercentage
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.currentComposer
import app.ui10.ProductActionButtons
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import java.math.BigDecimal

/**
 * Lays out each image URL of the product in a horizontally scrolling row, each 150 dp tall with 8
 * dp between them; a null image list leaves the row empty.
 */
@Composable
fun renderImages(state: ProductState) {
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        state.imagesList?.forEach { config ->
            ImageComposables.RemoteImage(modifier = Modifier.height(150.dp), url = config.url)
        }
    }
}

/**
 * Draws the add-to-basket label only when a theme is given, so a null tray addToBasket theme hides
 * the button entirely; a tap anywhere on the full-width label calls onAddToButtonClick.
 */
@Composable
fun renderAddToBasketButton(addToBasketTheme: LabelTheme?, onAddToButtonClick : DispatchLambda) {
    val addToBasketTheme: LabelTheme? = addToBasketTheme

    addToBasketTheme?.let { theme ->
        val clickModifier: () -> Unit = {
            onAddToButtonClick.invoke()
        }
        // Falls back to the fixed English text when the theme supplies none.
        val text = theme.text ?: "Add to basket"
        // A theme whose padding equals Padding.empty gets 10 top and 10 bottom instead, so the
        // tappable label keeps some height; any other padding is kept as given.
        ProductPriceLabel(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickableArea(clickModifier),
            text = text,
            labelTheme =
                theme.copy(
                    padding =
                        if (theme.padding != Padding.empty) {
                            theme.padding
                        } else {
                            Padding(top = 10, bottom = 10)
                        },
                ),
        )
    }
}

/**
 * The name label takes the tray title theme; without one, it takes the cell subtitle theme aligned
 * by the tray alignment, then the subtitle's own alignment, then Start; without either, a plain
 * 12-size black style. The full-price lookup below casts currencyHandler to
 * DefaultCurrencyHandler, so callers must pass that type or the cast throws ClassCastException.
 */
@Composable
fun renderPriceInfo(
    state: ProductState,
    productCellTheme: ProductCellTheme?,
    variationSelectorTrayTheme: VariationSelectorTrayTheme?,
    currencyHandler: CurrencyHandler,
    localFormat: PriceFormatter,
    customer: Customer?,
) {
    // Product name
    ProductPriceLabel(
        modifier = Modifier.fillMaxWidth(),
        text = state.productName,
        labelTheme = variationSelectorTrayTheme?.title ?: productCellTheme?.subtitle?.copy(
            textAlignment =
            variationSelectorTrayTheme?.alignment ?: productCellTheme?.subtitle?.textAlignment
            ?: LabelAlignment.Start,
        ) ?: LabelTheme(textStyle = TextStyle(fontSize = 12, textColor = "#000000")),
    )

    // Both price lookups below use this one variation state, so the shown price and the full price
    // always refer to the same variation.
    val productCellVariationState = state.getProductVariationStateForPricing(null, customer, LocalInfoConfig.current)

    val originalPrice = currencyHandler.getStateDisplayPrice(state.product, productCellVariationState)
    val originalPriceString = localFormat.formatPrice(originalPrice, null)

    // The full (compare-at) price; when it differs from the price above (originalPrice, the price
    // shown first), the row shows it struck through and a saving.
    val displayPrice =
        (currencyHandler as DefaultCurrencyHandler).getStatePriceBigDecimal(
            state.product,
            productCellVariationState
        )
    // The row's arrangement follows only the tray alignment: Center and End map directly, and a
    // null tray theme or any other value starts the row at the start edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement =
            when (variationSelectorTrayTheme?.alignment) {
                LabelAlignment.Center -> Arrangement.Center
                LabelAlignment.End -> Arrangement.End
                else -> Arrangement.Start
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When the two prices are equal, this label uses the tray price theme or the cell's
        // not-discounted theme; when they differ, it uses the tray sale-price theme or the cell's
        // discounted theme. Padding on the cell themes is cleared so spacing in the row comes only
        // from the 8 dp spacers.
        ProductPriceLabel(
            text = originalPriceString,
            labelTheme =
                if (displayPrice == originalPrice) {
                    variationSelectorTrayTheme?.price ?: productCellTheme?.currentPrice?.notDiscounted?.copy(padding = Padding.empty)
                    ?: LabelTheme(textStyle = TextStyle(fontStyle = "bold", fontSize = 12, textColor = "#000000"))
                } else {
                    variationSelectorTrayTheme?.salePrice ?: productCellTheme?.currentPrice?.discounted?.copy(padding = Padding.empty)
                    ?: LabelTheme(textStyle = TextStyle(fontStyle = "bold", fontSize = 12, textColor = "#000000"))
                },
        )
        // A zero full price leaves only the first price label.
        if (displayPrice != BigDecimal("0.0")) {
            // When both prices are equal and nonzero, this trailing 8 dp gap is the only thing
            // added after the first label.
            Spacer(modifier = Modifier.width(8.dp))
            // Example: a shown price of 8.00 against a full price of 10.00 draws the formatted
            // 8.00, the formatted 10.00, and then the saving text built from
            // calculateDiscountPercentage(originalPrice, displayPrice).
            if (displayPrice != originalPrice) {
                val dispPriceStr = localFormat.formatPrice(displayPrice, null)
                // The full price uses the tray price theme or a struck-through originalPrice
                // theme, and has no theme if both are absent.
                ProductPriceLabel(
                    text = dispPriceStr,
                    labelTheme = variationSelectorTrayTheme?.price
                        ?: productCellTheme?.originalPrice?.let {
                            // The copy keeps the cell theme's other settings but clears its
                            // padding and forces strikethrough on its text style.
                            it.copy(
                                padding = Padding.empty,
                                textStyle = it.textStyle.copy(textDecoration = "strikethrough")
                            )
                        },
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The percentage is the single format argument of
                // R.string.saving_percentage_value; without a discountPercentage theme in the cell
                // theme, the label is drawn with a null theme.
                ProductPriceLabel(
                    text =
                        getFormattedString(
                            R.string.saving_percentage_value,
                            calculateDiscountPercentage(originalPrice, displayPrice),
                        ),
                    labelTheme =
                        productCellTheme?.discountPercentage?.copy(
                            padding = Padding.empty
                        ),
                )
            }
        }
    }
}

/**
 * Draws one widget per module config, in the view model's order, and draws a default selector only
 * when that list is empty.
 */
@Composable
fun renderModules(
    state: PdpState,
    viewModel: ProductPageViewModel,
    labelTheme: LabelTheme?,
    addToBasketViewUtil: AddToBasketMessenger,
    onRestockNotificationClicked: BrandItemCallback,
    dismiss: ArgumentLambda
) {
    // moduleConfigs() is read here and again for the empty check below, so both reads must return
    // the same list for the fallback to appear only when this loop drew nothing.
    viewModel.moduleConfigs().forEach { module ->
        when (module.moduleType) {
            ModuleType.VSingleVariationSelector,
            ModuleType.VOptionsSelector,
                -> {
                // isOnSale is always true here; the selector reads the product state and the
                // current selected variation, and reports choices through VariationSelectedLambda
                // with the tray's addToBasket theme and 0 as its last argument.
                ProductVariationSelector(
                    moduleConfig = module,
                    isOnSale = true,
                    state = state.data.productState,
                    productVariationState = state.userInputData.selectedVariation,
                    onSelectedVariation =
                        VariationSelectedLambda(
                            viewModel,
                            labelTheme,
                            state,
                            addToBasketViewUtil,
                            dismiss, 0
                        ),
                    onRestockNotificationClicked = onRestockNotificationClicked,
                    composer = p0.p_2.of(currentComposer), changed = 0, defaults = 0,
                )
            }
            // Dropdown modules get action buttons whose add-to-basket action is an ArgumentLambda
            // built from the state, the messenger and the view model; any other module type draws
            // nothing.
            ModuleType.VDropdownVariationSelector ->
                ProductActionButtons(
                    moduleConfig = module,
                    productState = state.data.productState,
                    addToBasket = ArgumentLambda(state,addToBasketViewUtil,viewModel),
                )
            else ->
                Unit
        }
    }
    // Only an empty list triggers this: a list holding only unhandled module types draws no
    // selector at all.
    if (viewModel.moduleConfigs().isEmpty()) {
        // Builds a default single-variation selector config and passes 1 instead of 0 as the
        // callback's last argument.
        ProductVariationSelector(
            moduleConfig =
                ModuleConfig(
                    moduleType = ModuleType.VSingleVariationSelector,
                ),
            isOnSale = true,
            state = state.data.productState,
            productVariationState = state.userInputData.selectedVariation,
            onSelectedVariation =
                VariationSelectedLambda(
                    viewModel,
                    labelTheme,
                    state,
                    addToBasketViewUtil,
                    dismiss, 1
                ),
            onRestockNotificationClicked = onRestockNotificationClicked,
            composer = currentComposer, changed = 0, defaults = 0,
        )
    }
}

/**
 * Shows a 200 dp tall white box with a centred indicator in the theme's loading colour while
 * state.isLoading is true, and shows the product card once loading ends.
 */
@Composable
fun renderProductTile(
    state: PdpState,
    viewModel: ProductPageViewModel,
    variationSelectorTrayTheme: VariationSelectorTrayTheme?,
    productCellTheme: ProductCellTheme?,
    currencyHandler: CurrencyHandler,
    localFormat: PriceFormatter,
    customer: Customer?,
    addToBasketViewUtil: AddToBasketMessenger,
    onRestockNotificationClicked: BrandItemCallback,
    dismiss: ArgumentLambda,
    onAddToButtonClick : DispatchLambda
) {
    if (state.isLoading) {
        Column(
            modifier = Modifier.height(200.dp).hexBackground("#FFFFFF", RectangleShape),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            loadingIndicator(color = LocalThemeConfig.current.loadingIndicatorColor.color)
        }
    } else {
        // A missing tray theme or border style falls back to a 12 dp corner radius for the clip.
        val cornerRadius = (variationSelectorTrayTheme?.borderStyle?.cornerRadius ?: 12).dp
        val radius = variationSelectorTrayTheme?.borderStyle?.cornerRadius ?: 12
        // Clipping comes first so the border and the white background drawn after it follow the
        // rounded shape; padding comes last, so the 12 on each side insets the content rather than
        // the background.
        Column(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(cornerRadius))
                    .themedBorder(variationSelectorTrayTheme?.borderStyle)
                    .hexBackground("#FFFFFF", RectangleShape)
                    .themedPadding(Padding(12, 12, 12, 12)),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val productState: ProductState? = state.data.productState

            // With null product data, the card still draws but stays empty apart from its border,
            // background and padding.
            if (productState != null) {
                renderImages(productState)
                renderPriceInfo(
                    productState,
                    productCellTheme,
                    variationSelectorTrayTheme,
                    currencyHandler,
                    localFormat,
                    customer
                )
                // The tray's addToBasket theme goes both to the selector callbacks here and to the
                // button below.
                renderModules(state, viewModel, variationSelectorTrayTheme?.addToBasket, addToBasketViewUtil,onRestockNotificationClicked,dismiss)
                // Drawn last, so the button sits under the selectors; it is skipped when the
                // addToBasket theme is null.
                renderAddToBasketButton(variationSelectorTrayTheme?.addToBasket,onAddToButtonClick)
            }
        }
    }
}
