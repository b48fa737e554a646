/*
 * Draws the image area of a product cell inside a box-with-constraints scope, in one of two
 * layouts picked by kind. Kind 0 sizes the image from the theme through ProductImageSizeLambda,
 * renders the swipeable image with the shared image content, then places the remaining corner
 * tags. Any other kind renders the swipeable image with cell3 image content and, for out-of-stock
 * products, lays a faded grey box over it sized from the scope's maxWidth.
 */
package app.product.cell4

import C0.n_2
import J0.U_2
import R.f_2
import androidx.compose.foundation.layout.BoxWithConstraintsScope as z_2
import androidx.compose.foundation.layout.c_2
import app.config2.InfoConfigRepository
import app.storefront.ui.ComposeUtils as AlignmentHelpers
import app.locals.LocalVennConfig
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.alpha
import app.product.CornerTagLambda
import app.product.cell3.ProductImageContent as Cell3ImageContent
import app.productcell3.ProductImageSwipeView
import app.repository.CardPlacement
import app.compose.conditionalModifier
import app.ui.util2.AppHelpers as ModifierUtils
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import p0.m_2
import p0.p_2
import x0.b_2

/**
 * kind picks the layout in invoke: 0 for the themed image with corner tags, any other value for
 * the image with an out-of-stock overlay.
 */
class ProductCellBoxContent(
    private val kind: Int,
    private val actions: CardPlacement,
    private val state: ProductState,
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions
) : (z_2, m_2, Int) -> Unit {
    override fun invoke(scope: z_2, composer: m_2, changed: Int) {
        when (kind) {
            0 -> {
                // When the caller passed no change bits for scope, composer.f(scope) decides
                // whether 4 or 2 is merged into the flags; otherwise changed is used as is.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as p_2).f(scope)) 4 else 2) else changed
                // If the masked flags equal 18 and composer.B() returns true, composer.O() runs
                // and nothing is drawn on this pass.
                if ((dirty and 0x5b) == 18 && (composer as p_2).B()) {
                    composer.O()
                } else {
                    val companion = n_2.a
                    val app = theme
                    // Each size step is applied only when the theme gives that dimension; with no
                    // theme both steps are skipped and the modifier stays n_2.a.
                    val width = app?.image?.width
                    // The size lambdas are written against the composer: each is handed this one.
                    val withWidth = companion.conditionalModifier(width != null, null) { ProductImageSizeLambda(app, 0).invoke(this, p_2.of(currentComposer), 0) }
                    val height = app?.image?.height
                    val sized = withWidth.conditionalModifier(height != null, null) { ProductImageSizeLambda(app, 1).invoke(this, p_2.of(currentComposer), 0) }
                    val swipeConfig = app?.imageSwipeConfig
                    val imageContent = ProductCellSingletons.imageContent
                    // The sized modifier, the theme's swipe config and the shared
                    // ProductCellSingletons.imageContent go to the swipe view together with the
                    // options, state and actions.
                    ProductImageSwipeView.render(sized, swipeConfig, options, state, null, actions, imageContent, composer, 1577536, 16)
                    // Null tags are removed before the first is dropped, so a null entry never
                    // counts as the first tag.
                    val local = LocalVennConfig
                    val impl = composer as p_2
                    // Only the corner tags after the first one are drawn here
                    val tags = (impl.k(local) as InfoConfigRepository).infoConfig.cornerTagsV3.filterNotNull().drop(1)
                    for (tag in tags) {
                        // Each tag is placed by its alignment name within scope and draws through
                        // a CornerTagLambda for this state, with kind 1.
                        f_2.a(
                            AlignmentHelpers.alignmentFromName(scope, tag.alignment), null, false,
                            b_2.c(-629538601, CornerTagLambda(tag, state, 1), impl), impl, 3072, 6
                        )
                    }
                }
            }
            else -> {
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as p_2).f(scope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && (composer as p_2).B()) {
                    composer.O()
                } else {
                    val app = theme
                    val swipeConfig = app?.imageSwipeConfig
                    // Here the image content is built on each call from the scope and theme, with
                    // kind 4, instead of the shared singleton used by kind 0.
                    val imageContent = b_2.c(-1421698879, Cell3ImageContent(scope, app, 4), composer)
                    ProductImageSwipeView.render(null, swipeConfig, options, state, null, actions, imageContent, composer, 1577536, 17)
                    if (state.isOutOfStock) {
                        // Grey overlay over the image for products that are out of stock
                        val faded = n_2.a.alpha(0.5f)
                        // The overlay is faded to half opacity and sized only from the scope's
                        // maxWidth and the theme, not from the image itself.
                        val maxWidth = scope.maxWidth.value
                        val withWidth = c_2.q(faded, maxWidth)
                        // The overlay passes maxWidth as the first size and maxWidth × heightMultiplier as
                        // the second. For example, a maxWidth of 160 with multiplier 1.5 gives 240. A
                        // missing multiplier keeps both sizes equal.
                        val heightMultiplier = app?.heightMultiplier ?: 1f
                        // The size-adjusted faded modifier gets a #F5F5F5 background and is drawn
                        // through f_2.b.
                        f_2.b(ModifierUtils.background(c_2.e(withWidth, maxWidth * heightMultiplier), "#F5F5F5", U_2.a_4), composer)
                    }
                }
            }
        }
    }
}
