package app.product

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.repository.CardPlacement
import app.product.cell3.ProductImageContent
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.product.ProductCellOptions
import app.config2.InfoConfigRepository
import app.locals.LocalVennConfig
import app.productcell3.ProductImageSwipeView
import app.storefront.ui.ComposeUtils

/**
 * Image area of a product cell: the swipeable images, then every configured
 * corner tag at its alignment, then the outer [outerContent] slot.
 *
 * `variant`:
 *  0 = images drawn by [ProductImageLambda]
 *  otherwise = images drawn by [ProductImageContent]
 */
internal class ProductCellContentLambda(
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val state: ProductState,
    private val cardState: CardPlacement,
    /** Outer `content` slot — invoked once at the end of the body. */
    private val outerContent: @Composable (BoxWithConstraintsScope) -> Unit,
    private val variant: Int,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Both branches draw in the same order: images, then tags, then outerContent, so later
        // items sit over earlier ones in the box. They differ only in the image content and the
        // CornerTagLambda variant.
        when (variant) {
            0 -> {
                val theme = theme
                ProductImageSwipeView.ImageSwipe(
                    imageSwipeConfig = theme?.imageSwipeConfig,
                    options = options,
                    state = state,
                    cardState = cardState,
                    content = ProductImageLambda(theme, 0),
                )
                // Throws ClassCastException if LocalVennConfig does not hold an InfoConfigRepository.
                val config = (LocalVennConfig.current as InfoConfigRepository).infoConfig
                @Suppress("UNCHECKED_CAST")
                for (tag in config.cornerTagsV3.filterNotNull()) {
                    // CornerTagLambda variant 0 uses a plain modifier, so the alignment is applied
                    // on this box.
                    BoxWithConstraints(
                        modifier = ComposeUtils.alignmentFromName(scope, tag.alignment),
                        content = CornerTagLambda(tag, state, 0),
                    )
                }
                outerContent(scope)
            }
            else -> {
                val theme = theme
                ProductImageSwipeView.ImageSwipe(
                    imageSwipeConfig = theme?.imageSwipeConfig,
                    options = options,
                    state = state,
                    cardState = cardState,
                    // ProductImageContent is written against the composer: hand it this one.
                    content = { modifier, url -> ProductImageContent(scope, theme, 1).invoke(modifier, url, p0.p_2.of(currentComposer), 0) },
                )
                val config = (LocalVennConfig.current as InfoConfigRepository).infoConfig
                @Suppress("UNCHECKED_CAST")
                for (tag in config.cornerTagsV3.filterNotNull()) {
                    // Variant 2 is also in CornerTagLambda's plain-modifier range, so the
                    // alignment again comes from this box.
                    BoxWithConstraints(
                        modifier = ComposeUtils.alignmentFromName(scope, tag.alignment),
                        content = CornerTagLambda(tag, state, 2),
                    )
                }
                outerContent(scope)
            }
        }
    }
}
