package app.basket.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.basket2.BasketViewModel
import app.basket2.BasketViewState
import com.dorravex.model.shared.product.ProductState as ProductVariation
import app.config2.InfoConfigRepository as ComposeHelperIndirector
import app.locals.LocalVennConfig
import app.analytics.AnalyticsRepository
import app.prefs.VennConfig
import app.ui.style.ProductCellFactory
import app.navigation.Dismissable
import ui.withOptionalBackground as hexBackground
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation

// Moved unchanged from BasketListKt.kt: nothing live calls BasketList (only app/basket/ui/BasketScreenContent,
// left out), and the basket rows it builds (BasketListBuilder, BasketItemLambda) are left out too.
@Composable
fun BasketList(
    modifier: Modifier,
    theme: BasketTheme?,
    typefaces: Dismissable,
    analyticsRepository: AnalyticsRepository,
    basketState: BasketViewState,
    list : List<Pair<ProductVariation, String?>>?,
    viewModel : BasketViewModel,
    onProductClicked: (ProductVariation) -> Unit,
    onAddToWishlistClicked: (ProductVariation) -> Unit,
    onSaveToWishlistClicked: (product: ProductVariation) -> Unit,
    onAddToBasketClicked: (ProductVariation) -> Unit,
    onSubscribeToRestockNotification: (ProductVariation) -> Unit,
    onQuantityUpdated: (ProductVariation, quantity: Int) -> Unit,
){
    // Throws ClassCastException if the provided config is not a ComposeHelperIndirector. The
    // cell-theme lookup and the list body both need its theme2 and infoConfig.
    val i = LocalVennConfig.current as ComposeHelperIndirector

    // configuredTheme may be null, so every read of it below is null-safe.
    val configurationTheme = VennStyles.getTheme(i.theme2.basketTheme, i.infoConfig, ScreenConfigurations.Basket)
    val configuredTheme = configurationTheme.theme

    // Null when no style is mapped to BasketListCell, or when that style has no entry in
    // productCellListTheme. Cells then get no elevation and an empty border.
    val cellTheme = i.infoConfig.screenConfigurations[ScreenConfigurations.BasketListCell]?.let { style ->
        i.infoConfig.theme.productCellListTheme[style]
    }

    val elevation: Float = cellTheme?.elevation ?: 0f
    val borderStyle: BorderStyle = cellTheme?.borderStyle?: BorderStyle.empty
    // Any missing theme value falls back to zero: a list padding of left 16 and no top gives start
    // 16.dp and top 0.dp. A null cellSpacing leaves no gap between cells.
    LazyColumn(
        modifier = modifier.fillMaxWidth().hexBackground(configuredTheme?.list?.backgroundColor, RectangleShape),
        contentPadding = PaddingValues(
            start = (configuredTheme?.list?.padding?.left ?: 0).dp,
            top = (configuredTheme?.list?.padding?.top ?: 0).dp,
            end = (configuredTheme?.list?.padding?.right ?: 0).dp,
            bottom = (configuredTheme?.list?.padding?.bottom ?: 0).dp
        ),
        verticalArrangement = Arrangement.spacedBy((configuredTheme?.list?.cellSpacing ?: 0).dp, Alignment.Top)
    ) {
        BasketListBuilder(
            basketState, configuredTheme, i, borderStyle, elevation.dp, typefaces, analyticsRepository,
            onProductClicked, onAddToWishlistClicked, onSaveToWishlistClicked, onAddToBasketClicked,
            onSubscribeToRestockNotification, onQuantityUpdated, list.orEmpty(), viewModel, theme
        ).invoke(this)
    }
}
