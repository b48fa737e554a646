/*
 * Renders a product summary as a composable function object. Invoking it stacks four things in one
 * column: the first image allowed for the product-page placement, the product name, the formatted
 * price, and a classic view built from the actions and product state. The constructor values are
 * read again on each invocation, and nothing is kept between calls.
 */
package app.product.summary

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.repository.CardPlacement as Placement
import app.product.actions.ProductActions
import app.storefront.ui.ComposeUtils as StorefrontComposeUtils
import app.keys.NavigationEvent as ActionDispatcher
import app.prefs.PriceFormatter
import app.image2.ImageComposables
import app.ui.compose.UiHelpers
import app.modifier.applyPadding
import app.config2.InfoConfigRepository
import app.prefs.VennConfig
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import java.math.BigDecimal

class ProductSummaryContent(
    val productState: ProductState,
    val imagePreferences: ImagePreferenceContext,
    val styleProvider: VennConfig,
    val priceFormatter: PriceFormatter,
    val price: BigDecimal,
    val actions: ProductActions,
) :
    @Composable()
    () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            // images is null when productState.product is null, and the whole image step below is
            // then skipped. Placement.PDP and true are passed unchanged to filterImagesByAltText.
            val images =
                productState.product?.let {
                    StorefrontComposeUtils.filterImagesByAltText(
                        it,
                        imagePreferences,
                        Placement.PDP,
                        styleProvider,
                        true,
                    )
                }
            // Only the first filtered image is shown. getOrNull(0) gives null for an empty list,
            // so no image appears instead of an index error.
            val imageConfig = images?.getOrNull(0)
            // An image without a url is left out. The height multiplier is read from the config on
            // every invocation, so styleProvider must be an InfoConfigRepository or the cast
            // throws.
            imageConfig?.url?.let { uri ->
                ImageComposables.RemoteImage(
                    Modifier.applyPadding(Padding(top = 16, right = 64, left = 64)),
                    uri,
                    imageTheme =
                        ImageTheme(
                            multiplier =
                                (styleProvider as InfoConfigRepository).config().heightMultiplier.toFloat(),
                        ),
                )
            }
            UiHelpers.LabelText(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .applyPadding(Padding(top = 16, right = 16, left = 16)),
                text = productState.productName,
                labelTheme =
                    LabelTheme(
                        textStyle = TextStyle("medium", 16, "#000000"),
                        textAlignment = LabelAlignment.Center,
                    ),
            )
            // The name and price labels share full width, 16 units of top and side padding, and
            // centred alignment. The price label differs only in its bold style and in being
            // formatted with a null second argument.
            UiHelpers.LabelText(
                modifier = Modifier.fillMaxWidth(1f).applyPadding(Padding(top = 16, right = 16, left = 16)),
                text = priceFormatter.formatPrice(price, null),
                labelTheme =
                    LabelTheme(
                        textStyle =
                            TextStyle(
                                fontStyle = "bold",
                                fontSize = 16,
                                textColor = "#000000",
                            ),
                        textAlignment = LabelAlignment.Center,
                    ),
            )

            // The product actions are rendered by a classic Android view.
            @Suppress("UNCHECKED_CAST")
            AndroidView(
                factory = ActionDispatcher(21, actions, productState) as (Context) -> View,
                modifier = Modifier.fillMaxWidth(1f).applyPadding(Padding(16, 16, 16, 16)),
            )
        }
    }
}
