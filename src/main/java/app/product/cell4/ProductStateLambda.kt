/*
 * Lets a composable call bound to one ProductState be stored as a plain (Composer, Int) function.
 * invoke passes the received Composer to UiHelpers.invokeWith, which runs the chosen content
 * block.
 */
package app.product.cell4

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import com.dorravex.model.shared.product.ProductState
import app.gallery.renderImages
import app.ui.compose.UiHelpers

/**
 * Recomposes product state content: [variant] 0 runs [renderAdditionalTags],
 * any other value app.gallery's renderImages.
 */
class ProductStateLambda(val productState: ProductState, val changed: Int, val variant: Int) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        // Only 0 selects the tags; every other variant, including negatives, renders the images.
        when (variant) {
            0 -> UiHelpers.invokeWith(composer) { renderAdditionalTags(productState) }
            else -> UiHelpers.invokeWith(composer) { renderImages(productState) }
        }
    }
}
