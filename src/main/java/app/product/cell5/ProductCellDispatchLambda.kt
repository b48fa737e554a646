package app.product.cell5

import androidx.work.H_2
import app.product.cell8.ProductCellRenderer
import app.ui.productcell2.ProductCell
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import kotlin.jvm.internal.Lambda
import productcells.VerticalProductCell
import app.repository.CardPlacement
import app.ui.compose.UiHelpers
import androidx.compose.runtime.Composer
import app.storefront.ui.ComposeUtils as ComposerHelpers
import androidx.compose.ui.Modifier as Modifier2

/** Recomposition entry that calls one of the product cell layouts, chosen by [kind]. */
class ProductCellDispatchLambda(
    val modifier: Modifier2,
    val state: ProductState,
    val options: ProductCellOptions,
    val theme: ProductCellTheme?,
    val flag: Boolean,
    val imageSource: CardPlacement?,
    val onPrimary: Function1<Any?, Any?>,
    val onSecondary: Function1<Any?, Any?>,
    val onTertiary: Function1<Any?, Any?>,
    val changed: Int,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * This constructor takes theme before options and always creates kind 4.
     */
    constructor(
        modifier: Modifier2, state: ProductState, theme: ProductCellTheme?, options: ProductCellOptions, flag: Boolean,
        imageSource: CardPlacement?, onPrimary: Function1<Any?, Any?>, onSecondary: Function1<Any?, Any?>,
        onTertiary: Function1<Any?, Any?>, changed: Int
    ) : this(modifier, state, options, theme, flag, imageSource, onPrimary, onSecondary, onTertiary, changed, 4)

    /**
     * This constructor takes imageSource before flag and always creates kind 3. Kinds 0-2, and the
     * renderer cell that handles every other value, are reachable only through the primary constructor.
     */
    constructor(
        modifier: Modifier2, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme?,
        imageSource: CardPlacement?, flag: Boolean, onPrimary: Function1<Any?, Any?>, onSecondary: Function1<Any?, Any?>,
        onTertiary: Function1<Any?, Any?>, changed: Int
    ) : this(modifier, state, options, theme, flag, imageSource, onPrimary, onSecondary, onTertiary, changed, 3)

    /**
     * Every kind passes the same captured arguments, in the order its layout takes them. Only the
     * layout being called differs, and values outside 0-4 go to ProductCellRenderer's cell (kind 5
     * is its restart).
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Bit 0 is set so the layout recomposes instead of skipping. The flags passed in
                // p2 are not used.
                val updatedFlags = ComposerHelpers.updateChangedFlags(this.changed or 1)
                // This package's own cell (renderProductCell: the flag is its inWishList).
                UiHelpers.invokeWith(composer) {
                    renderProductCell(this.modifier, this.state, this.options, this.theme, this.flag, this.imageSource!!,
                        this.onPrimary as (ProductState) -> Unit, this.onSecondary as (ProductState) -> Unit,
                        this.onTertiary as (ProductState) -> Unit)
                }
            }
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposerHelpers.updateChangedFlags(this.changed or 1)
                // The card of app.product.card: the flag is its isLoading.
                UiHelpers.invokeWith(composer) {
                    VerticalProductCell(this.modifier, this.imageSource!!, this.state, this.theme, this.options,
                        this.onPrimary as (Any?) -> Unit, this.onSecondary as (Any?) -> Unit, this.onTertiary as (Any?) -> Unit, this.flag)
                }
            }
            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposerHelpers.updateChangedFlags(this.changed or 1)
                // app.ui.productcell2's cell: the flag is its hideDetails.
                UiHelpers.invokeWith(composer) {
                    ProductCell(this.modifier, this.state, this.options, this.theme, this.imageSource!!, this.flag,
                        this.onPrimary as (ProductState) -> Unit, this.onSecondary as (ProductState) -> Unit,
                        this.onTertiary as (ProductState) -> Unit)
                }
            }
            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposerHelpers.updateChangedFlags(this.changed or 1)
                // app.ui.productcell2's cell: the flag is its hideDetails.
                UiHelpers.invokeWith(composer) {
                    ProductCell(this.modifier, this.state, this.options, this.theme, this.imageSource!!, this.flag,
                        this.onPrimary as (ProductState) -> Unit, this.onSecondary as (ProductState) -> Unit,
                        this.onTertiary as (ProductState) -> Unit)
                }
            }
            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposerHelpers.updateChangedFlags(this.changed or 1)
                H_2.f(updatedFlags, this.modifier, this.imageSource, this.state, this.theme, this.options, this.onPrimary,
                    this.onSecondary, this.onTertiary, composer, this.flag)
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposerHelpers.updateChangedFlags(this.changed or 1)
                // The renderer's own restart: it stores its screenOrigin and its (ProductState) -> Unit callbacks here.
                ProductCellRenderer.renderProductCell(updatedFlags, this.modifier, this.imageSource!!, this.state, this.theme, this.options,
                    this.onPrimary as (ProductState) -> Unit, this.onSecondary as (ProductState) -> Unit,
                    this.onTertiary as (ProductState) -> Unit, composer, this.flag)
            }
        }
        return Unit
    }
}
