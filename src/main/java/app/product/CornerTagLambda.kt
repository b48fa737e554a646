package app.product

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag
import tags.CornerTagComposables
import app.storefront.ui.ComposeUtils

/**
 * Renders one corner tag. Variants 0 to 7 use a plain modifier; any other
 * variant places the tag by its configured alignment.
 */
internal class CornerTagLambda(
    private val tag: CornerTag,
    private val state: ProductState,
    private val variant: Int,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Variants 0 to 7 ignore scope and tag.alignment, so the caller must position the tag;
        // ProductCellContentLambda does this by aligning the surrounding box. Other variants align
        // the tag here.
        when (variant) {
            0, 1, 2, 3, 4, 5, 6, 7 -> CornerTagComposables.CornerTagContent(
                modifier = Modifier,
                cornerTag = tag,
                productState = state,
            )
            else -> CornerTagComposables.CornerTagContent(
                modifier = ComposeUtils.alignmentFromName(scope, tag.alignment),
                cornerTag = tag,
                productState = state,
            )
        }
    }
}
