package tags

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.image2.ImageComposables
import app.ui.compose.UiHelpers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag

/**
 * The corner tags that the product cells lay over a product's image.
 */
object CornerTagComposables {

    /**
     * [cornerTag] drawn at [modifier]: its image when it has one, otherwise its label. A tag with
     * neither draws nothing. Whether the tag shows on [productState] is the caller's choice.
     */
    @Composable
    fun CornerTagContent(modifier: Modifier, cornerTag: CornerTag, productState: ProductState) {
        val image = cornerTag.imageConfig
        if (!image?.url.isNullOrEmpty()) {
            ImageComposables.RemoteImage(modifier = modifier, url = image?.url, imageTheme = image)
            return
        }
        val label = cornerTag.label ?: return
        UiHelpers.StyledTextField(modifier = modifier, text = label.text.orEmpty(), labelTheme = label)
    }

    /** [CornerTagContent] for the callers written against the composer. */
    @JvmName("CornerTagContentWithComposer")
    fun CornerTagContent(modifier: Modifier, cornerTag: CornerTag, productState: ProductState, composer: Composer, changed: Int) {
        UiHelpers.invokeWith(composer) { CornerTagContent(modifier, cornerTag, productState) }
    }
}
