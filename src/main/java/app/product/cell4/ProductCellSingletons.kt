package app.product.cell4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.image2.ImageComposables
import app.ui.compose.UiHelpers

/**
 * The product cell's composable lambdas that capture nothing, made once (the compiler's
 * ComposableSingletons of the cell4 layouts).
 */
internal object ProductCellSingletons {

    /**
     * The image slot of ProductImageSwipeView for the cell whose size the caller puts on the
     * modifier: the image at each page's URL, drawn in the page's modifier.
     */
    val imageContent: x0.a_2 = x0.a_2(-1421698880, { modifier: Any?, url: Any?, composer: Any?, _: Any? ->
        UiHelpers.invokeWith(composer as Composer) {
            ImageComposables.RemoteImage(modifier = modifier as Modifier, url = url as String)
        }
    }, false)
}
