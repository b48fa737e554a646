/*
 * Renders one page of an image pager. It reads the product at indexState in uiState.products and
 * takes that product's image at the page index. If one exists, the image is drawn cropped to fill
 * the page, and a tap runs a ToggleStateAction built from imageAspectRatio.
 */
package app.occasions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.image2.ImageComposables
import app.sdk.util.SdkHelpers
import app.ui.effects.ToggleStateAction
import com.google.accompanist.pager.PagerScope
import p0.Y_2

class ImagePagerLambda(
    private val uiState: ReadyRecommendations,
    private val indexState: Int,
    private val imageAspectRatio: MutableState<Boolean>,
) {

    @Composable
    fun invoke(pagerScope: PagerScope, page: Int) {
        // indexState must be a valid index into uiState.products, because direct indexing throws
        // otherwise.
        val productState = uiState.products[indexState]
        val productImages = productState.product?.images
        // getOrNull means a missing product, a null image list, or a page past the last image
        // draws nothing. For example, page 3 of a product with 2 images is blank.
        val image = productImages?.getOrNull(page)
        if (image != null) {
            val imageUrl = image.url
            @Suppress("UNCHECKED_CAST")
            val toggleAction = remember { ToggleStateAction(Y_2(imageAspectRatio) as Y_2<Any?>, 6) }
            ImageComposables.RemoteImage(
                SdkHelpers.withLazyModifier(
                    Modifier.fillMaxSize(),
                ) { toggleAction() }, imageUrl, null, false, ContentScale.Crop, false, null, null
            )
        }
    }
}
