package app.featuredcell

import androidx.compose.runtime.Composable
import app.productcell.renderNameAndPrice
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/** Restart target of ThemedComponentLambda kind 8 (the product's name and price); no first-commit code constructs that kind. */
object FeaturedCellInfo {
    @Composable
    fun productInfo(state: ProductState, theme: ProductCellTheme?) = renderNameAndPrice(state, theme)
}
