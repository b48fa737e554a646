/*
 * Builds the product detail column for an outfit: a fixed-style name and description, the first
 * image picked for the PDP placement, a flow of outfit product cards drawn by BookingFlowLambda
 * case 0, and a related-products section. Content gets its data and callbacks from the caller and
 * reads only LocalVennConfig from composition. It uses that config both for image filtering and,
 * cast to InfoConfigRepository, for the image height multiplier. Product taps and add-to-bag reach
 * both the outfit cards and the related products. The wishlist, restock and quantity callbacks,
 * typefaces and analytics go only to the related products.
 */
package app.product.summary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.config2.InfoConfigRepository
import app.dispatch2.ProductActionAdapter
import app.home.ShopActionHandler
import app.repository.CardPlacement
import app.storefront.ui.ComposeUtils
import app.image2.ImageComposables.themedImage
import app.ui.callbacks.LambdaDispatcher2
import app.prefs.PriceFormatter
import app.product.state.OutfitPickerState
import app.product.state.ProductStateCallbackLambda
import app.analytics.AnalyticsRepository
import app.ui.compose.UiHelpers
import app.ui.compose.StyledText
import app.currency.CurrencyHandler
import app.modifier.applyPadding
import app.ui7.renderRelatedProducts
import app.ui9.AppFontProvider
import app.locals.LocalVennConfig
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle

object ProductDetails {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun Content(
        state: OutfitPickerState,
        imagePreferenceContext: ImagePreferenceContext,
        currencyHandler: CurrencyHandler,
        localFormat: PriceFormatter,
        typefaces: AppFontProvider,
        analyticsRepository: AnalyticsRepository,
        openNewProduct: ShopActionHandler,
        onAddToWishlistClicked: ProductStateCallbackLambda,
        onAddToBagClicked: LambdaDispatcher2,
        onSubscribeToRestockNotification: ProductStateCallbackLambda,
        onQuantityUpdated: ProductActionAdapter
    ) {
        // The config is read once and reused below; the cast for the height multiplier throws if
        // it is not an InfoConfigRepository.
        val configProvider = LocalVennConfig.current

        val modifier =
            Modifier.fillMaxWidth().applyPadding(Padding(0, 32, 0, 32))
        Column(
            modifier = modifier
        ) {
            // Product Name Text
            StyledText(
                value = state.product?.name ?: "",
                theme = LabelTheme(
                    textStyle = TextStyle(
                        fontStyle = "bold",
                        textColor = "#000000",
                        fontSize = 20,
                        capitalise = true
                    ),
                    textAlignment = LabelAlignment.Center
                ),
                modifier = Modifier.fillMaxWidth().applyPadding(Padding(64, 0, 0, 0))
            )
            // Product Description Text
            StyledText(
                value = state.product?.description ?: "",
                theme = LabelTheme(
                    textStyle = TextStyle(
                        fontStyle = "medium",
                        textColor = "#000000",
                        fontSize = 16,
                    ),
                    textAlignment = LabelAlignment.Center
                ),
                modifier = Modifier.fillMaxWidth()
                    .applyPadding(Padding(16, 0, 0, 0))
            )

            // Filters the product's images by alt text for the PDP placement, with the last flag
            // set to true, and keeps the first URL. A null product, an empty result or a null URL
            // means no image is drawn.
            val productImageUrl = state.product?.let { product ->
                ComposeUtils.filterImagesByAltText(
                    product,
                    imagePreferenceContext,
                    CardPlacement.PDP,
                    configProvider,
                    true
                )
            }?.getOrNull(0)?.url

            if (productImageUrl != null) {
                // The image height is scaled by the config's heightMultiplier, converted to Float
                // for ImageTheme, with a loading height limit of 500.
                val hMult =
                    (configProvider as InfoConfigRepository).getInfoConfig().heightMultiplier.toFloat()
                themedImage(
                    modifier = Modifier.applyPadding(Padding(16, 0, 4, 0)),
                    url = productImageUrl,
                    imageTheme = ImageTheme(
                        multiplier = hMult,
                        loadingMaxHeight = 500
                    )
                )
            }

            FlowColumn {
                // The arguments are positional and must match the casts in BookingFlowLambda case
                // 0: state goes first, openNewProduct fifth and onAddToBagClicked sixth. The
                // FlowColumn scope is passed as the scope argument.
                BookingFlowLambda(
                    state,
                    imagePreferenceContext,
                    currencyHandler,
                    localFormat,
                    openNewProduct,
                    onAddToBagClicked,
                    0
                ).invoke(this)
            }

            renderRelatedProducts(
                state,
                typefaces,
                analyticsRepository,
                openNewProduct,
                onAddToWishlistClicked,
                onAddToBagClicked,
                onSubscribeToRestockNotification,
                onQuantityUpdated
            )
        }
    }
}
