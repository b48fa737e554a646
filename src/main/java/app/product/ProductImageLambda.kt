package app.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.plp.ProductCellTheme
import app.image2.ImageComposables

/**
 * Themed product image. Variants 0 and 1 use the given modifier as it is;
 * every other variant stretches the image over the available width.
 */
internal class ProductImageLambda(
    private val theme: ProductCellTheme?,
    private val variant: Int,
) : @Composable (Modifier, String) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier, url: String) {
        // Only variants 0 and 1 keep the caller's modifier and leave applyFrame at its default;
        // every other variant turns framing off.
        when (variant) {
            0, 1 -> ImageComposables.RemoteImage(
                modifier = modifier,
                url = url,
                imageTheme = theme?.image,
            )
            else -> ImageComposables.RemoteImage(
                modifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                url = url,
                imageTheme = theme?.image,
                applyFrame = false,
            )
        }
    }
}
