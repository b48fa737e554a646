/*
 * Chooses the styling for basket list product cells. basketListCellStyle looks up the basket list
 * cell style from the info config. resolveProductCellTheme takes that style as its listCellStyle
 * argument and uses it as the key into either the grid or the list cell theme map. Which map it
 * uses depends on the orientation that ProductCellFactory resolves.
 */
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

/**
 * The result is nullable and is meant to be passed on as listCellStyle below.
 */
fun basketListCellStyle(config: VennConfig): VennStyles? {
    return VennStyles.getStyle(config.infoConfig, ScreenConfigurations.BasketListCell)
}

fun resolveProductCellTheme(
    i: ComposeHelperIndirector,
    cardOrientation: ProductCardOrientation,
    listCellStyle: VennStyles?
): ProductCellTheme? {
    // The branch follows the orientation resolved by the factory, which may differ from
    // cardOrientation. Because this when is used as a value, the two branches must cover every
    // value the factory can return.
    return when (ProductCellFactory.resolveOrientation(i, cardOrientation)) {
        // Vertical cards use the grid cell theme map. When it has no entry for the style, the
        // theme2 grid cell theme is returned instead, and that may be null.
        ProductCardOrientation.VERTICAL -> i.infoConfig.theme.productCellGridTheme.getOrDefault(
            listCellStyle,
            i.theme2.productListTheme?.gridTheme?.cell
        )

        // Horizontal cards use the list map in the same way, falling back to theme2's list cell
        // theme.
        ProductCardOrientation.HORIZONTAL -> i.infoConfig.theme.productCellListTheme.getOrDefault(
            listCellStyle,
            i.theme2.productListTheme?.listTheme?.cell
        )
    }
}
