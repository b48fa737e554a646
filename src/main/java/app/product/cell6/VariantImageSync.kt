/*
 * Must run in a coroutine because scrolling suspends; selectedImages is both read as the current
 * list and written with the new one.
 */
package app.product.cell6

import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.ImageFilter
import com.dorravex.model.vlayout.VGallery
import p0.Y_2
import androidx.compose.foundation.pager.PagerState as GalleryOptions
import pager.scrollToPage

// Recomputes the images for the selected variation; when they differ from the shown ones,
// scrolls back to the first page and publishes the new list.
internal class VariantImageSync(
    private val variation: ProductVariationState?,
    private val gallery: VGallery,
    private val product: ProductState?,
    private val pagerState: GalleryOptions,
    private val selectedImages: Y_2<List<ImageConfig>?>
) {

    suspend fun sync() {
        // No selected variation means no filtering, scrolling or publishing.
        val variant = variation ?: return

        val result = if (gallery.imageFilter ==
            ImageFilter.IncludesSelectedVariantId
        ) {
            val outOfStock = product?.isOutOfStock ?: false
            // Out-of-stock products keep the full imagesList even under IncludesSelectedVariantId.
            if (outOfStock) {
                product?.imagesList
            } else {
                product?.imagesList?.filter { image ->
                    val variantIds = image.variationIds
                    // Images with no variationIds stay for every variant; an image with ids [a, b]
                    // stays for variant b and is dropped for variant c.
                    variantIds == null || variantIds.contains(variant.id)
                }
            }
        } else {
            product?.imagesList
        }

        val current = selectedImages.value
        // A null current list is never replaced here, and an equal list (compared with equals,
        // element by element) causes no scroll.
        if (current != null && current != result) {
            scrollToPage(pagerState, 0)
            selectedImages.value = result
        }
    }
}
