/*
 * Renders the basket screen from the view model's basket state in one of three forms: a centred
 * loading indicator while loading, a centred empty-basket label when there are no items, or a full
 * layout. In the full layout, a top column shows an item-count and total title above the product
 * list, and a bottom column holds a separator, an optional basket message and a checkout label.
 * Fonts and colours come from the theme and app configuration read through the config repository,
 * and nullable values fall back to fixed defaults. The constructor callbacks are passed to the
 * list or the checkout label either directly or through thin lambda wrappers.
 */
package app.basket.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.BasketTheme
import app.R
import app.basket2.BasketActionLambda
import app.basket2.BasketViewModel
import app.basket2.CheckoutActionLambda
import app.basket2.ProductActionLambda
import app.basket.ui2.BasketList
import app.basket.products.basketProductItems
import app.config2.InfoConfigRepository
import app.prefs.PriceFormatter
import app.analytics.AnalyticsRepository
import app.navigation.Dismissable
import app.home.ShopActionHandler
import app.dispatch2.ProductActionAdapter
import app.theme.LocalThemeConfig
import app.utils.AppUtils
import app.ui.compose.UiHelpers
import app.ui.compose.AppHelpers
import app.theming.backgroundWithShape as hexBackground
import androidx.compose.ui.draw.alpha as opacity
import ui.compose.helpers.ComposeUiHelper

/**
 * Basket screen content, drawn inside the given padding values.
 *
 * Shows a loading indicator, an empty message, or the basket list
 * with the basket message and the checkout button.
 */
internal class BasketScreenContent(
    val stateHolder: BasketViewModel,
    val configProvider: InfoConfigRepository,
    val priceFormatter: PriceFormatter,
    val basketTheme: BasketTheme,
    val eventHandler: Dismissable,
    val actionHandler: AnalyticsRepository,
    val navigation: ShopActionHandler,
    val onAddItem: ProductActionLambda,
    val onRemoveItem: ProductActionLambda,
    val onCheckout: BasketActionLambda,
    val onProductAction: ProductActionAdapter,
    val onCheckoutClick: CheckoutActionLambda,
) {

    /**
     * Lets an instance be called like a composable function. Because basketState is collected as
     * state, each new emission recomposes this body and reruns the branches. The loading check
     * comes first and returns before any configuration is read.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val state by stateHolder.basketState.collectAsState()

        // Used only as the top and bottom Padding of the checkout label below.
        val pad = 10
        if (state.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                ComposeUiHelper.LoadingIndicator(
                    color = LocalThemeConfig.current.loadingIndicatorColor.color
                )
            }
            return
        }
        // configProvider must be an InfoConfigRepository; any other implementation throws
        // ClassCastException here.
        val configRepository = configProvider as InfoConfigRepository
        // Theme and app configuration are read again on every recomposition that gets past the
        // loading branch.
        val themeConfig = configRepository.themeConfig()
        val appConfig = configRepository.appConfig()
        // May be null, so every checkout style value below is read through a safe call with its
        // own fallback.
        val wishlistTheme = themeConfig.basketWishlistTheme

        // An empty basket shows only the localised empty message, padded by paddingValues, unlike
        // the loading indicator. Its font size defaults to 14 when basketLabelFontSize is null,
        // while the basket message further down defaults to 12 from the same field.
        if(state.basketItems.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                UiHelpers.LabelText(
                    text = AppUtils.getStringResource(R.string.baseline_empty),
                    labelTheme = LabelTheme(
                        textStyle = TextStyle(
                            fontStyle = themeConfig.basketMessageFontType ?: "regular",
                            fontSize = themeConfig.basketLabelFontSize?.toInt() ?: 14,
                            textColor = "#000000"
                        ),
                        textAlignment = LabelAlignment.Center
                    )
                )
            }
            return
        }

        // Both columns sit in one full-size Box. The first is aligned to the top centre and the
        // second to the bottom centre, so the checkout area is placed at the bottom whatever the
        // list height.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top
            ) {

                // Totals the units across all items, counting any quantity that is not
                // ProductQuantityState.Known as zero. For example, items with Known 2, Known 1 and
                // an unknown quantity give 3.
                val numberOfProducts = state.basketItems.fold(0) { acc, value ->
                    val current = when(val qty = value.basketQuantity) {
                        is ProductQuantityState.Known -> qty.quantity
                        else -> 0
                    }
                    acc + current
                }

                // The singular string is used only for exactly one unit, so 0 and 2 or more both
                // take the plural. Each gets the unit count and the basket total formatted by
                // priceFormatter with null as the second argument.
                val title = if (numberOfProducts == 1) {
                    AppUtils.getFormattedString(
                        R.string.baseline_format_items_count_singular,
                        arrayOf(numberOfProducts, priceFormatter.formatPrice(state.basketTotal, null))
                    )
                } else {
                    AppUtils.getFormattedString(
                        R.string.baseline_format_items_count_plural,
                        arrayOf(numberOfProducts, priceFormatter.formatPrice(state.basketTotal, null))
                    )
                }

                UiHelpers.LabelText(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    text = title,
                    labelTheme = LabelTheme(
                        textStyle = TextStyle(
                            fontStyle = "bold",
                            fontSize = 12,
                            textColor = "#999999"
                        ),
                        textAlignment = LabelAlignment.Center
                    )
                )
                // The list form depends on whether the app configuration has a non-null entry for
                // BasketListCell.
                if(appConfig.screenConfigurations[ScreenConfigurations.BasketListCell] != null) {
                    // Gets the add and remove callbacks wrapped in lambdas, an empty lambda in the
                    // slot between them, onCheckout unchanged, and a two-argument wrapper around
                    // onProductAction.
                    BasketList(
                        Modifier,
                        basketTheme,
                        eventHandler,
                        actionHandler,
                        state,
                        null,
                        stateHolder,
                        navigation,
                        { onAddItem(it) },
                        {},
                        { onRemoveItem(it) },
                        onCheckout,
                        { product, quantity -> onProductAction(product, quantity) }
                    )
                } else {
                    // Without a BasketListCell entry, items are emitted by basketProductItems
                    // inside a full-width ProductModule. It receives only the state and the config
                    // repository, so none of the constructor callbacks reach this path.
                    AppHelpers.ProductModule(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        basketProductItems(state, configRepository)
                    }
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top
            ) {
                // Thin separator line above the basket message and checkout button
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.6.dp)
                        .hexBackground("#DDDDDD", RectangleShape)
                )

                // Drawn only when appConfig.basketMessage is non-null, with a 12 fallback font
                // size and the same font type fallback as the empty message.
                appConfig.basketMessage?.let { message ->
                    UiHelpers.LabelText(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        text = message,
                        labelTheme = LabelTheme(
                            textStyle = TextStyle(
                                fontStyle = themeConfig.basketMessageFontType ?: "regular",
                                fontSize = themeConfig.basketLabelFontSize?.toInt() ?: 12,
                                textColor = "#999999"
                            ),
                            textAlignment = LabelAlignment.Center
                        )
                    )
                }

                Spacer(
                    modifier = Modifier.height(8.dp)
                )

                // The checkout label serves as the button. When checkoutEnabled is false it is
                // drawn at half opacity and takeIf turns onClick into null, so no click handler is
                // passed. Its background tries the wishlist checkout colour, then
                // basketCTAButtonColor, then black. The capitalise flag is set only when
                // basketCTAUppercase is true.
                UiHelpers.LabelText(
                    modifier = Modifier
                        .opacity(if (state.checkoutEnabled) 1f else 0.5f)
                        .padding(horizontal = 32.dp),
                    text = AppUtils.getStringResource(R.string.baseline_checkout),
                    labelTheme = LabelTheme(
                        textStyle = TextStyle(
                            fontStyle = wishlistTheme?.checkoutButtonFontType ?: "bold",
                            fontSize = wishlistTheme?.checkoutButtonFontSize?.toInt() ?: 14,
                            textColor = wishlistTheme?.checkoutButtonFontColor?.color ?: "#FFFFFF",
                            capitalise = themeConfig.basketCTAUppercase ?: false
                        ),
                        textAlignment = LabelAlignment.Center,
                        backgroundColor = wishlistTheme?.checkoutButtonColor?.color
                            ?: themeConfig.basketCTAButtonColor?.color ?: "#000000",
                        padding = Padding(
                            top = pad,
                            bottom = pad
                        )
                    ),
                    onClick = onCheckoutClick.takeIf {
                        state.checkoutEnabled
                    },
                )
            }
        }
    }
}
