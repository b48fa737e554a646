/*
 * Draws one product card per index of a paged product list inside a lazy list's item slot. invoke
 * reads the item at the index from the ProductSource and marks it first only at index 0. It then
 * picks the options for the mode and hands everything to AppHelpers.renderProductCardWithState,
 * with the composer and a flag word built from changed. The two public constructors differ only in
 * how mode is set: one fixes it at 2, the other takes it as its last argument, and both feed the
 * private primary constructor.
 */
package productlist

import app.analytics.AnalyticsRepository
import androidx.compose.runtime.Composer
import app.actions.ActionCallback
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.navigation.Dismissable
import paging.ProductSource
import app.repository.CardPlacement
import ui.AppHelpers

/**
 * The primary constructor is private, so mode comes only from the two secondary constructors. Mode
 * 0 or 1 turns compactPriceOverlay off, and any other value passes options through as given.
 */
class ProductCellItemRenderer private constructor(private val mode: Int,
                                                  private val source: ProductSource,
                                                  private val styles: VennStyles,
                                                  private val actions: Dismissable,
                                                  private val imageLoader: AnalyticsRepository,
                                                  private val orientation: ProductCardOrientation,
                                                  private val options: ProductCellOptions,
                                                  private val theme: ProductCellTheme?,
                                                  private val priceFormat: CardPlacement?,
                                                  private val onTap: Function1<Any?, Unit>,
                                                  private val onFavorite: Function1<Any?, Unit>,
                                                  private val onAddToBag: Function1<Any?, Unit>,
                                                  private val onSelect: Function1<Any?, Unit>,
                                                  private val slotContent: Function2<Any?, Any, Unit>?) : ActionCallback {

    /**
     * Fixes mode at 2, so options reach the card unchanged. This constructor takes styles before
     * options, which sets it apart from the next one.
     */
    constructor(source: ProductSource,
                styles: VennStyles,
                actions: Dismissable,
                imageLoader: AnalyticsRepository,
                orientation: ProductCardOrientation,
                options: ProductCellOptions,
                theme: ProductCellTheme?,
                priceFormat: CardPlacement?,
                onTap: Function1<Any?, Unit>,
                onFavorite: Function1<Any?, Unit>,
                onAddToBag: Function1<Any?, Unit>,
                onSelect: Function1<Any?, Unit>,
                slotContent: Function2<Any?, Any, Unit>?) : this(2, source, styles, actions, imageLoader, orientation,
        options, theme, priceFormat, onTap, onFavorite, onAddToBag, onSelect, slotContent)

    /**
     * Takes options before styles and mode last. ProductRowContent reaches this constructor with
     * mode 0 through named arguments.
     */
    constructor(source: ProductSource,
                options: ProductCellOptions,
                styles: VennStyles,
                actions: Dismissable,
                imageLoader: AnalyticsRepository,
                orientation: ProductCardOrientation,
                theme: ProductCellTheme?,
                priceFormat: CardPlacement?,
                onTap: Function1<Any?, Unit>,
                onFavorite: Function1<Any?, Unit>,
                onAddToBag: Function1<Any?, Unit>,
                onSelect: Function1<Any?, Unit>,
                slotContent: Function2<Any?, Any, Unit>?,
                mode: Int) : this(mode, source, styles, actions, imageLoader, orientation, options, theme,
        priceFormat, onTap, onFavorite, onAddToBag, onSelect, slotContent)

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // Each cast throws ClassCastException if index is not a Number, composer is not a Composer
        // or changed is not a Number.
        val position = (index as Number).toInt()
        val cellComposer = composer as Composer
        var flags = (changed as Number).toInt()
        // When the caller left the index bits (0x70) unset, fills them from the composer: 32 if
        // position differs from the last composition, 16 if not. With changed 0, as
        // ProductRowContent passes, flags become 16 or 32. Then 16 and 0x2d1 is 16, not 144, so
        // such a call does not take the skip branch.
        if ((flags and 0x70) == 0) {
            flags = flags or (if (cellComposer.changed(position)) 32 else 16)
        }
        // Skips the cell when its index is unchanged and the composer may skip
        if ((flags and 0x2d1) == 144 && cellComposer.skipping) {
            cellComposer.skipToGroupEnd()
        } else {
            // getItem may return null, for example for a slot not yet loaded. Then nothing is
            // drawn for this index and the call still returns Unit.
            val item = source.getItem(position) as ProductState?
            if (item != null) {
                // isFirstProductInList is true only for index 0, whatever value the item carried.
                val state = item.copy(isFirstProductInList = position == 0)
                // Modes 0 and 1 render with a copy of the options that turns off compactPriceOverlay
                val cellOptions = if (mode == 0 || mode == 1) {
                    options.copy(compactPriceOverlay = false)
                } else {
                    options
                }
                // The flag word shifts the index bits up three places, masks them into 0x380 and
                // ORs in fixed bits. For example, flags 32 gives 0x100, so 0x9209100 is passed,
                // and flags 16 gives 0x9209080.
                AppHelpers.renderProductCardWithState(
                    null,
                    styles,
                    position,
                    actions,
                    imageLoader,
                    orientation,
                    state,
                    cellOptions,
                    theme,
                    priceFormat,
                    false,
                    onTap,
                    onFavorite,
                    onAddToBag,
                    onSelect,
                    slotContent,
                    cellComposer,
                    ((flags shl 3) and 0x380) or 0x9209000,
                    0,
                    1025,
                )
            }
        }
        return Unit
    }
}
