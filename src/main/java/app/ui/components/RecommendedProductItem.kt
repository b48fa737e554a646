package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.basket2.BasketViewModel
import app.image2.ImageComposables
import app.modifier.applyPadding
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketRecommendedProduct

/**
 * One product the basket theme recommends ([recommended]): the loaded [product]'s image, title
 * and price (the sale title and the price before the sale when it is discounted) beside the
 * add-to-bag button, which adds the theme's variant (or the product's first) through [viewModel].
 * Nothing is drawn while the product has not loaded, or when [hidden] (it is already in the
 * basket and the theme hides it then).
 */
@Composable
fun RecommendedProductItem(
    recommended: BasketRecommendedProduct,
    product: ProductState?,
    viewModel: BasketViewModel,
    hidden: Boolean,
) {
    if (hidden || product == null) return
    val price = product.currentPrice
    val discount = (price as? PriceState.OriginalPrice)?.discountState as? ProductDiscountState.Discounted
    Row(
        modifier = Modifier.fillMaxWidth().applyPadding(recommended.innerPadding),
        horizontalArrangement = Arrangement.spacedBy((recommended.spacing ?: 0f).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImageComposables.RemoteImage(url = product.imageUrl, imageTheme = recommended.image)
        Column(modifier = Modifier.weight(1f)) {
            Label(text = product.productName, theme = recommended.productTitle)
            if (discount != null) {
                recommended.saleTitle?.let { Label(text = it.text.orEmpty(), theme = it) }
                Label(text = discount.originalPrice, theme = recommended.originalPrice)
                Label(text = price.originalPrice, theme = recommended.discountedPrice)
            } else {
                Label(text = price.originalPrice, theme = recommended.nonDiscountedPrice)
            }
        }
        Label(
            modifier = recommended.buttonWidthRatio?.let { Modifier.weight(it) } ?: Modifier,
            text = recommended.addToBagButton?.text.orEmpty(),
            theme = recommended.addToBagButton,
            onClick = { viewModel.addRecommendedProduct(product, recommended.variantId) },
        )
    }
}
