/*
 * Coroutine step that looks up an image id among the product's images, moves the pager there and
 * then records the new variation id in selectedVariantIdOut.
 */
package app.product.cell6

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import p0.Y_2
import androidx.compose.foundation.pager.PagerState as GalleryOptions
import pager.scrollToPage

// Scrolls to the product image with the given id (-1 when absent) and then selects the variation.
internal class ScrollToImageJob(
    private val product: ProductState,
    private val imageId: String,
    private val pagerState: GalleryOptions,
    private val newVariant: ProductVariationState,
    private val selectedVariantIdOut: Y_2<String?>
) {

    suspend fun run() {
        // With no product or no images it returns before scrolling, and the selected variant id
        // stays as it was.
        val images = product.product?.images ?: return

        var targetIndex = -1
        // The first image with a matching id wins; later duplicates are ignored.
        for ((index, image) in images.withIndex()) {
            if (image.imageId == imageId) {
                targetIndex = index
                break
            }
        }

        scrollToPage(pagerState, targetIndex)

        // This line runs only after scrollToPage returns, so the variant id changes after the
        // scroll.
        selectedVariantIdOut.value = newVariant.id
    }
}
