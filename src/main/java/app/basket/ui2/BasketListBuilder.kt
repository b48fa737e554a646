/*
 * Fills the basket lazy list in a fixed order: one row per basket item, then optional theme-driven
 * extras, then an upsell block. Each extra is added only when its theme field is non-null, so a
 * null theme yields just the rows and possibly the upsells. Row and upsell content are delegated
 * to separate lambda classes built from the same callbacks.
 */
package app.basket.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import app.analytics.AnalyticsRepository
import app.basket2.BasketViewModel
import app.basket2.BasketViewState
import app.config2.InfoConfigRepository
import app.navigation.Dismissable
import app.ui.compose.ScreenComponents
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.basket.BasketTheme

/**
 * Builds the basket LazyColumn items: items section, labels, recommended products, and upsells.
 */
class BasketListBuilder(
    private val state: BasketViewState,
    private val theme: BasketTheme?,
    private val configProvider: InfoConfigRepository,
    private val borderStyle: BorderStyle,
    private val borderWidth: Dp,
    private val actions: Dismissable,
    private val cellHost: AnalyticsRepository,
    private val onSelect: (ProductState) -> Unit,
    private val onRemove: (ProductState) -> Unit,
    private val onOpenProduct: (ProductState) -> Unit,
    private val onAddToBasket: (ProductState) -> Unit,
    private val onEdit: (ProductState) -> Unit,
    private val onAction: (ProductState, Int) -> Unit,
    private val recommendedProducts: List<*>,
    private val recommendationsHost: BasketViewModel,
    private val recommendationTheme: BasketTheme?
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val itemCount = state.basketItems.size
        scope.items(
            itemCount,
            itemContent = BasketItemLambda(
                state, theme, configProvider, borderStyle, borderWidth, actions, cellHost,
                onSelect, onRemove, onOpenProduct, onAddToBasket, onEdit, onAction
            )
        )
        val additionalEnd = theme?.additionalEndText
        if (additionalEnd != null) {
            scope.item { ScreenComponents.renderLabel(additionalEnd) }
        }
        val recommendedCount = theme?.basketRecommendedProduct
        // Only the null check matters here. The header itself draws from recommendedProducts and
        // the view model.
        if (recommendedCount != null) {
            scope.item { ScreenComponents.renderRecommendedHeader(theme, recommendedProducts, recommendationsHost) }
        }
        val recommended = theme?.basketRecommendedProducts
        if (recommended != null) {
            // One lazy item is added per theme entry, in list order.
            recommended.forEach { product ->
                scope.item {
                    ScreenComponents.renderRecommendedItem(product, recommendedProducts, recommendationsHost, state)
                }
            }
        }
        // This uses the fixed-state constructor, so the block shows the state captured when this
        // list was built. It is themed by recommendationTheme.
        if (state.upsellProducts.isNotEmpty()) {
            scope.item(
                content = BasketSectionLambda(
                    recommendationTheme, state, actions, cellHost, onSelect, onRemove, onAddToBasket, onEdit, onAction
                )
            )
        }
    }
}
