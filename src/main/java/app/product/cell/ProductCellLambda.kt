/*
 * Stores a modifier, product state, theme and change flags, and when invoked with a composer
 * forwards them to one of eleven render functions picked by switchIndex. Every branch passes the
 * same arguments in the same order: adjusted flags, modifier, state, theme, composer.
 */
package app.product.cell

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import p0.m_2
import app.storefront.ui.SheetExpandBlock
import app.productcell.ProductCellKt
import app.product.cell3.ProductCellDetails
import app.product.cell4.ProductCellViews
import app.productcell5.ProductCellKt2
import productcell2.PriceContentKt
import app.productcell3.ProductCell
import productcell3.ProductCellContent2
import product.ui.ProductCellContent
import app.product.cell9.ProductCellKt as ProductCellKt9
import app.storefront.ui.ComposeUtils
import androidx.compose.ui.Modifier as UiModifier

// Recompose callback for the product cell composables; switchIndex picks the composable.
class ProductCellLambda(
    val modifier: UiModifier,
    val productState: ProductState,
    val theme: ProductCellTheme,
    val changedFlags: Int,
    val switchIndex: Int
) : Lambda<Unit>(2), Function2<m_2, Int, Unit> {

    /**
     * Taking productState first fixes switchIndex to 7 (ProductCell.render).
     */
    constructor(productState: ProductState, theme: ProductCellTheme, modifier: UiModifier, changedFlags: Int) :
        this(modifier, productState, theme, changedFlags, 7)

    /**
     * Taking theme first fixes 4 (ProductCellViews.render), so swapping the first two arguments
     * changes the composable.
     */
    constructor(theme: ProductCellTheme, productState: ProductState, modifier: UiModifier, changedFlags: Int) :
        this(modifier, productState, theme, changedFlags, 4)

    /**
     * Flags come from the stored changedFlags with bit 0 forced on before
     * ComposeUtils.updateChangedFlags; for 6 that gives 6 or 1 = 7.
     */
    override fun invoke(composer: m_2, changed: Int) {
        // Indexes outside 0 to 9 render through ProductCellKt9, the alias for
        // app.product.cell9.ProductCellKt.
        when (switchIndex) {
            0 -> ProductCellBody.render(ComposeUtils.updateChangedFlags(changedFlags or 1), modifier, productState, theme, composer)
            1 -> ProductCellKt.render(ComposeUtils.updateChangedFlags(changedFlags or 1), modifier, productState, theme, composer)
            2 -> ProductCellDetails.render(ComposeUtils.updateChangedFlags(changedFlags or 1), modifier, productState, theme, composer)
            3 -> SheetExpandBlock.render(ComposeUtils.updateChangedFlags(changedFlags or 1), modifier, productState, theme, composer)
            4 -> ProductCellViews.render(ComposeUtils.updateChangedFlags(changedFlags or 1), modifier, productState, theme, composer)
            5 -> ProductCellKt2.render(ComposeUtils.updateChangedFlags(changedFlags or 1), modifier, productState, theme, composer)
            6 -> PriceContentKt.render(ComposeUtils.updateChangedFlags(changedFlags or 1), modifier, productState, theme, composer)
            7 -> ProductCell.render(ComposeUtils.updateChangedFlags(changedFlags or 1), modifier, productState, theme, composer)
            8 -> ProductCellContent2.render(ComposeUtils.updateChangedFlags(changedFlags or 1), modifier, productState, theme, composer)
            9 -> ProductCellContent.render(ComposeUtils.updateChangedFlags(changedFlags or 1), modifier, productState, theme, composer)
            else -> ProductCellKt9.render(ComposeUtils.updateChangedFlags(changedFlags or 1), modifier, productState, theme, composer)
        }
    }
}
