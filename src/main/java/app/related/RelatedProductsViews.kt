package app.related

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.border.BorderModifiers
import app.image2.ImageComposables
import app.ui.compose.UiHelpers
import app.ui.util2.AppHelpers
import app.ui7.Interpolator2
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.vlayout.VRelatedProductsCarousel

/** The product page's related products module (VRelatedProductsCarousel). */
object RelatedProductsViews {
    /**
     * VRelatedProductsCarousel: its title over a row of the related products' images ([list], the
     * page product's related products), each [carousel]'s cellWidth wide and spaced by its
     * cellSpacing, the one whose id is [text] (the product shown) in the selected border and the
     * others in the unselected one; an image tapped hands its product's id to [callback]. Nothing
     * while the product has no related products.
     */
    @Composable
    fun renderRelatedProductsCarouselContent(
        carousel: VRelatedProductsCarousel, list: List<*>, text: String, callback: Function1<Any?, Any?>?,
    ) {
        if (list.isEmpty()) return
        Column(AppHelpers.withOptionalBackground(Modifier.fillMaxWidth(), carousel.backgroundColor?.color, Color.Transparent)) {
            carousel.titleLabel?.let { UiHelpers.LabelText(it.text.orEmpty(), it, Modifier.fillMaxWidth()) }
            LazyRow(
                Interpolator2.applyPadding(Modifier, carousel.padding),
                horizontalArrangement = Arrangement.spacedBy((carousel.cellSpacing ?: 0f).dp),
            ) {
                items(list.filterIsInstance<RelatedProduct>()) { related ->
                    val border = if (related.productId == text) carousel.selectedBorderStyle else carousel.unselectedBorderStyle
                    val cell = carousel.cellWidth?.let { Modifier.width(it.dp) } ?: Modifier
                    ImageComposables.RemoteImage(
                        BorderModifiers.applyBorder(cell, border).clickable { callback?.invoke(related.productId) },
                        related.image,
                    )
                }
            }
        }
    }
}
