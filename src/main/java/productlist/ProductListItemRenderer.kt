/*
 * Draws one product card per index of a fully loaded list of ProductState inside a lazy list's
 * item slot. invoke derives flags from changed and the composer the same way as the other item
 * renderers, then picks one of two card calls by mode. ProductRowContent builds one instance with
 * mode 0 for each cell of its plain list.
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
import app.repository.CardPlacement
import ui.AppHelpers

/**
 * items must cover every index the lazy list asks for. An index at or past items.size throws
 * IndexOutOfBoundsException.
 */
class ProductListItemRenderer(private val items: List<ProductState>,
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
                              private val slotContent: Function2<Any?, Any, Unit>?,
                              private val mode: Int) : ActionCallback {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val position = (index as Number).toInt()
        val cellComposer = composer as Composer
        var flags = (changed as Number).toInt()
        // Unset index bits become 32 when the composer sees a new position and 16 otherwise. For
        // example, changed 0 with an unchanged index gives 16, which then fails the 144 check
        // below.
        if ((flags and 0x70) == 0) {
            flags = flags or (if (cellComposer.changed(position)) 32 else 16)
        }
        // Skips the cell when its index is unchanged and the composer may skip
        if ((flags and 0x2d1) == 144 && cellComposer.skipping) {
            cellComposer.skipToGroupEnd()
        } else {
            // The list holds non-null ProductState values, so unlike the paged renderer every
            // index draws a card. isFirstProductInList is set only for index 0.
            val state = items[position].copy(isFirstProductInList = position == 0)
            // Mode 0 uses the same card call as the paged renderer. Any other mode draws the same
            // card (the product card under its other name) with its own flag words and no
            // modifier.
            if (mode == 0) {
                // The flag word carries the index bits shifted into 0x380 with fixed bits ORed in.
                // For example, flags 32 gives 0x9209100.
                AppHelpers.renderProductCardWithState(
                    null,
                    styles,
                    position,
                    actions,
                    imageLoader,
                    orientation,
                    state,
                    options,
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
            } else {
                // These three words are fixed, so the flags computed above do not reach this call
                // and the index's changed state is not passed on.
                AppHelpers.renderProductCardWithState(
                    null,
                    styles,
                    position,
                    actions,
                    imageLoader,
                    orientation,
                    state,
                    options,
                    theme,
                    priceFormat,
                    false,
                    onTap,
                    onFavorite,
                    onAddToBag,
                    onSelect,
                    slotContent,
                    cellComposer,
                    19141120,
                    3072,
                    769,
                )
            }
        }
        return Unit
    }
}
