/*
 * Forwards a product cell's stored arguments to one of two renderers: kind 0 draws the corner-tag
 * layout, and any other kind draws the cell with tags. Both get the same fields plus the stored
 * flags with their lowest bit set, passed through updateChangedFlags. The changed argument given
 * to invoke is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.productcell

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import app.productcell.corner.renderCornerTags
import app.productcell.tags.renderProductCellWithTags
import app.repository.CardPlacement
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Delegate lambda for product cell rendering. The [kind] selects which renderer runs.
 */
class ProductCellDelegateLambda(
    val modifier: Modifier,
    val state: ProductState,
    val options: ProductCellOptions,
    val theme: ProductCellTheme?,
    val style: CardPlacement?,
    val content: (Any?, Any?) -> Unit,
    val onClick: (Any?) -> Unit,
    val flags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> renderCornerTags(
                modifier, state, options, theme, style, content, onClick, composer, updateChangedFlags(flags or 1)
            )
            else -> renderProductCellWithTags(
                modifier, state, options, theme, style, content, onClick, composer, updateChangedFlags(flags or 1)
            )
        }
    }
}
