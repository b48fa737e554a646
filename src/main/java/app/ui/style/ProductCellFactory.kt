/*
 * Builds the view for one product cell and resolves the cell theme and effective orientation that
 * ProductCellContent2 reads back. createCellView returns a legacy ProductCellView for vertical
 * cells unless the info config's cell style is "plp". In every other case it returns a
 * ComposeProductView whose compose content runs a ProductCellContent2 built with this factory.
 * That content calls resolveCellTheme and the companion's resolveOrientation, and its fallback
 * branch reads typefaces. Each config read casts VennConfig to InfoConfigRepository, so a config
 * of any other type throws ClassCastException.
 */
package app.ui.style

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.config2.InfoConfigRepository
import app.prefs.VennConfig
import app.repository.CardPlacement
import app.ui9.AppFontProvider
import C0.n_2
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.shared.product.ProductState
import com.dorravex.ui.product.card.legacy.ProductCellView
import app.product2.ComposeProductView
import app.product2.ProductCardContent
import app.ui.compose.ScreenComponents
import app.analytics.AnalyticsRepository

/**
 * The private vennConfig only chooses between the legacy view and the compose view. The theme
 * lookups use whatever config the caller passes in.
 */
class ProductCellFactory(
    private val vennConfig: VennConfig,
    val typefaces: AppFontProvider,
    val analyticsRepository: AnalyticsRepository,
) {
    fun createCellView(
        context: Context,
        orientation: ProductCardOrientation,
        styles: VennStyles,
        options: ProductCellOptions,
        cardOptions: ScreenComponents = LongTextLimiter.LONG_LIMIT,
        screenOrigin: CardPlacement,
        onProductCardClicked: (ProductState) -> Unit,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onQuantityUpdated: (ProductState, Int) -> Unit,
    ): ProductCardView {
        // Uses the requested orientation, not the one from resolveOrientation. So a VERTICAL
        // request with a "list" override still gets the legacy view when the style is not "plp".
        // Example: style "plp" always leads to the compose view, and so does any other style with
        // a HORIZONTAL request.
        return if ((vennConfig as InfoConfigRepository).getInfoConfig().productCellStyle != "plp" && orientation == ProductCardOrientation.VERTICAL) {
            // This branch sets only the layout params on the new view.
            ProductCellView(context).apply {
                // The short limiter fills the parent width and the long one wraps its content;
                // ScreenComponents is open, so any other kind wraps its content too.
                layoutParams = when (cardOptions) {
                    is ShortTextLimiter -> ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    else -> ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
        } else {
            ComposeProductView(context).apply {
                // The content object keeps this card as its cardView. config is null here, so
                // every cell built by this method hands ActionLambda a null config.
                val cellContent = ProductCellContent2(
                    styles = styles,
                    modifier = n_2.a,
                    factory = this@ProductCellFactory,
                    cardView = this,
                    orientation = orientation,
                    cardOptions = cardOptions,
                    options = options,
                    onAddToWishlistClicked = onAddToWishlistClicked,
                    onQuantityUpdated = onQuantityUpdated,
                    onAddToBasketClicked = onAddToBasketClicked,
                    screenOrigin = screenOrigin,
                    onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                    context = context,
                    config = null,
                    onProductCardClicked = onProductCardClicked,
                )
                // Wraps the operator invoke in a composable lambda of the shape that
                // ProductCardContent takes. Its caller supplies the product and the label.
                val composable: @Composable (ProductState, String) -> Unit = { product, label ->
                    cellContent(product, label)
                }
                composeView.setContent {
                    ProductCardContent(this, cardOptions, composable)
                }
            }
        }
    }

    /**
     * Example: a VERTICAL request with the list theme's cellOverride set to "list" becomes
     * HORIZONTAL and is looked up in productCellListTheme under styles. With no entry for styles,
     * the list theme's default cell is returned. The result is null when the map itself is null.
     */
    fun resolveCellTheme(
        vennConfig: VennConfig,
        orientation: ProductCardOrientation,
        styles: VennStyles,
    ): ProductCellTheme? {
        return when (resolveOrientation(vennConfig, orientation)) {
            ProductCardOrientation.HORIZONTAL -> (vennConfig as InfoConfigRepository).getTheme2()
                .productCellListTheme?.getOrDefault(
                    styles,
                    vennConfig.getTheme2().productListTheme?.listTheme?.cell,
                )
            ProductCardOrientation.VERTICAL -> (vennConfig as InfoConfigRepository).getTheme2()
                .productCellGridTheme?.getOrDefault(
                    styles,
                    vennConfig.getTheme2().productListTheme?.gridTheme?.cell,
                )
        }
    }

    companion object {
        /**
         * The checks cross over: a HORIZONTAL request reads the grid theme's override, and a
         * VERTICAL request reads the list theme's. Any other value, or a null anywhere in the
         * chain, keeps the requested orientation.
         */
        fun resolveOrientation(
            vennConfig: VennConfig,
            orientation: ProductCardOrientation,
        ): ProductCardOrientation {
            // A "grid" or "list" cell override replaces the requested orientation.
            return when (orientation) {
                ProductCardOrientation.HORIZONTAL -> {
                    when ((vennConfig as InfoConfigRepository).getTheme2().productListTheme?.gridTheme?.cellOverride) {
                        "grid" -> ProductCardOrientation.VERTICAL
                        else -> ProductCardOrientation.HORIZONTAL
                    }
                }
                ProductCardOrientation.VERTICAL -> {
                    when ((vennConfig as InfoConfigRepository).getTheme2().productListTheme?.listTheme?.cellOverride) {
                        "list" -> ProductCardOrientation.HORIZONTAL
                        else -> ProductCardOrientation.VERTICAL
                    }
                }
            }
        }
    }
}
