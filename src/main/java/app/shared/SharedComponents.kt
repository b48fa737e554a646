package app.shared

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.image2.ImageComposables
import app.ui.compose.UiHelpers
import com.dorravex.model.shared.product.ProductState

/** Small product parts of the shared screens. */
object SharedComponents {
    /**
     * One image tile of a product (home.ScreenContentLambda kinds 11 and 12): the product's image
     * number [imageIndex], none when it has fewer; a tap hands the product to [onClick]. Called with
     * the composer.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun productTile(modifier: Modifier, state: ProductState, imageIndex: Int, onClick: Function<*>, composer: Composer, changed: Int) =
        UiHelpers.invokeWith(composer) {
            ImageComposables.RemoteImage(
                modifier = modifier.clickable { (onClick as (ProductState) -> Unit)(state) },
                url = state.imagesUrl.getOrNull(imageIndex),
            )
        }
}
