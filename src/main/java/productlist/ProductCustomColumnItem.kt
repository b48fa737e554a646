/*
 * Draws one product card per index for a custom column layout, reading the product from either a
 * plain list or a paged ProductSource depending on mode. source and modifierOrTheme are held as
 * Any? and cast inside invoke, so their real types must match the mode or the cast throws at draw
 * time. Each branch marks the product first only at index 0 and calls
 * AppHelpers.renderProductCardWithState with the same flag word built from changed. The branches
 * differ in the modifier passed, the hideDetails value and the last argument.
 */
package productlist

import app.analytics.AnalyticsRepository
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.actions.ActionCallback
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.navigation.Dismissable
import paging.ProductSource
import app.repository.CardPlacement
import ui.AppHelpers

/**
 * Mode 0 takes a list and a modifier, mode 1 a product source and a column theme,
 * other modes a list and a column theme.
 */
class ProductCustomColumnItem(private val source: Any?,
                              private val modifierOrTheme: Any?,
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
        // Each cast throws ClassCastException when index, composer or changed has another type.
        val position = (index as Number).toInt()
        val cellComposer = composer as Composer
        var flags = (changed as Number).toInt()
        // Fills the index bits exactly as the other item renderers do: 32 when the composer
        // reports a new position, 16 when it does not. For example, changed 0 with an unchanged
        // index gives 16.
        if ((flags and 0x70) == 0) {
            flags = flags or (if (cellComposer.changed(position)) 32 else 16)
        }
        // Skips the cell when its index is unchanged and the composer may skip
        if ((flags and 0x2d1) == 144 && cellComposer.skipping) {
            cellComposer.skipToGroupEnd()
        } else {
            // Any mode other than 0 or 1 falls through to the list branch, so mode 2, 5 or -1 all
            // read from a list with the column theme.
            when (mode) {
                // Only this branch passes modifierOrTheme on as a Modifier. hideDetails is always
                // false here and the last argument is 1024.
                0 -> {
                    // An index past the end of the list throws. isFirstProductInList is true only for index 0.
                    val state = ((source as List<*>)[position] as ProductState).copy(isFirstProductInList = position == 0)
                    AppHelpers.renderProductCardWithState(
                        modifierOrTheme as Modifier?,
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
                        1024,
                    )
                }
                // Paged branch: source must be a ProductSource, or the cast throws.
                1 -> {
                    // A null from getItem, for example for a slot not yet loaded, draws nothing
                    // for this index.
                    val item = (source as ProductSource).getItem(position) as ProductState?
                    if (item != null) {
                        val state = item.copy(isFirstProductInList = position == 0)
                        // hideDetails is true only when the theme is present and its hideDetails
                        // is true. A null theme gives false.
                        val hideDetails = (modifierOrTheme as CustomColumnSizeButtonTheme?)?.hideDetails == true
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
                            hideDetails,
                            onTap,
                            onFavorite,
                            onAddToBag,
                            onSelect,
                            slotContent,
                            cellComposer,
                            ((flags shl 3) and 0x380) or 0x9209000,
                            0,
                            1,
                        )
                    }
                }
                else -> {
                    // An element that is null or not a ProductState throws on this cast. An index
                    // at or past the list size throws IndexOutOfBoundsException.
                    val item = (source as List<*>)[position] as ProductState
                    val state = item.copy(isFirstProductInList = position == 0)
                    // Uses the same hideDetails rule as the paged branch, so a theme whose
                    // hideDetails is true passes true to the card call.
                    val hideDetails = (modifierOrTheme as CustomColumnSizeButtonTheme?)?.hideDetails == true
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
                        hideDetails,
                        onTap,
                        onFavorite,
                        onAddToBag,
                        onSelect,
                        slotContent,
                        cellComposer,
                        ((flags shl 3) and 0x380) or 0x9209000,
                        0,
                        1,
                    )
                }
            }
        }
        return Unit
    }
}
