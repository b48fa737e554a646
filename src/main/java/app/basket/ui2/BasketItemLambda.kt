/*
 * Renders one basket row inside a lazy list. The instance is passed as item content, and each call
 * looks up the product at the given index, wraps it in one of three containers and draws a
 * separator below it. The swipe-to-delete setting from config takes precedence, then a bordered
 * card when both border width and style are set, and otherwise the bare card. All three paths end
 * in the same product card builder, which fixes horizontal orientation, cart placement and hidden
 * quantity controls.
 */
package app.basket.ui2

import android.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsRepository
import app.basket2.BasketViewState
import app.repository.CardPlacement
import app.config2.InfoConfigRepository
import app.navigation.Dismissable
import app.swipe.SwipeState
import app.swipe.rememberRevealState
import app.ui.compose.AppHelpers
import app.ui.compose.ScreenComponents
import app.ui.support.AppUiUtils
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Lambda that renders a single basket item, optionally wrapped in a reveal-swipe
 * container or a bordered card.
 */
class BasketItemLambda(
    private val state: BasketViewState,
    private val theme: BasketTheme?,
    private val configProvider: InfoConfigRepository,
    private val borderStyle: BorderStyle,
    private val borderWidth: Dp,
    private val actions: Dismissable,
    private val cellHost: AnalyticsRepository,
    private val onSelect: (ProductState) -> Unit,
    private val onRemove: (ProductState) -> Unit,
    private val onQuantityChange: (ProductState) -> Unit,
    private val onAddToBasket: (ProductState) -> Unit,
    private val onOpenProduct: (ProductState) -> Unit,
    private val onAction: (ProductState, Int) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The builder declares one item per entry of this same list, so the index ranges over 0
        // until basketItems.size.
        val product = state.basketItems[index]
        Box(modifier = Modifier.fillMaxWidth()) {
            // This is read on every composition of the row. When swipe is on, the border settings
            // only contribute the corner radius.
            val swipeEnabled = configProvider.config().swipeToDeleteInBasket
            if (swipeEnabled) {
                RevealSwipeItem(product)
            } else if (borderWidth != 0.dp && borderStyle != BorderStyle.empty) {
                BorderedItem(product)
            } else {
                BasketProductCard(product)
            }
        }
        // The separator is emitted after the Box, so it is not part of the swipeable or bordered
        // area.
        ScreenComponents.ListSeparator(theme?.list?.separator)
    }

    @Composable
    private fun RevealSwipeItem(product: ProductState) {
        // This is the width of the revealed delete area. Only end-to-start is allowed, which
        // matches the empty hiddenContentStart below.
        val deleteWidth = 120.dp
        val threshold = setOf(SwipeState.EndToStart)
        val revealState = rememberRevealState(deleteWidth, threshold)
        // Both background colors come from the same theme value, so the area behind the card is
        // one color in either swipe position.
        val startColor = ComposeColor(Color.parseColor(theme?.list?.backgroundColor))
        val endColor = ComposeColor(Color.parseColor(theme?.list?.backgroundColor))
        val shape = RoundedCornerShape(borderStyle.cornerRadius.dp)
        AppHelpers.revealSwipe(
            shape = shape,
            backgroundStartColor = startColor,
            backgroundEndColor = endColor,
            state = revealState,
            hiddenContentEnd = { ScreenComponents.swipeDeleteAction(borderStyle, configProvider, onAction, product) },
            hiddenContentStart = {},
            content = { BasketProductCard(product) }
        )
    }

    @Composable
    private fun BorderedItem(product: ProductState) {
        // The border width is used as the card elevation, and the corner radius matches the swipe
        // path's shape.
        Card(shape = RoundedCornerShape(borderStyle.cornerRadius.dp), elevation = borderWidth) {
            BasketProductCard(product)
        }
    }

    @Composable
    private fun BasketProductCard(product: ProductState) {
        val styles = AppUiUtils.styles(configProvider)
        val orientation = ProductCardOrientation.HORIZONTAL
        // isGiftProduct is set only when the configured gift product's id equals this product's
        // id.
        val cellOptions = configProvider.config().productCellOptionsConfiguration.basket
            .copy(isGiftProduct = configProvider.config().giftProduct?.productId == product.id)
        val cellTheme = AppUiUtils.resolveProductCellTheme(configProvider, orientation, AppUiUtils.styles(configProvider))
        ProductCardBlock(product, styles, orientation, cellOptions, cellTheme)
    }

    @Composable
    private fun ProductCardBlock(
        product: ProductState,
        styles: VennStyles,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        theme: ProductCellTheme
    ) {
        // The wrapper is keyed on onQuantityChange, so the same instance survives recompositions
        // and is rebuilt only when a different callback arrives.
        val quantityChange = remember(onQuantityChange) { { item: ProductState -> onQuantityChange(item) } }
        // actions and cellHost fill the configProvider and analyticsRepository slots, and no
        // adapter is passed.
        AppHelpers.renderProductCard(
            styles = styles,
            configProvider = actions,
            analyticsRepository = cellHost,
            orientation = orientation,
            product = product,
            options = options,
            theme = theme,
            placement = CardPlacement.CART,
            adapter = null,
            showQuantityControls = false,
            onClick = onSelect,
            onRemove = onRemove,
            onQuantityChange = quantityChange,
            onAddToBasket = onAddToBasket,
            onOpenProduct = onOpenProduct,
            onAction = onAction
        )
    }
}
