/**
 * Stands in for classes that R8 merged into this name. Here the Attentive SDK's parameter checks
 * (Attentive is not served), as its initialiser and the analytics tracker call them: [Q] a string
 * that must be neither null nor empty, [R] a list that must be neither null nor empty, [S] a value
 * that must not be null. Each throws IllegalArgumentException naming the parameter. And the
 * app's one-button alert as its fragments call it: [M] hands on to showAlertDialog. And Intercom's
 * file name of an attachment URL as UiHelpers.openAttachment calls it: [s], the URL's last path
 * segment (without query), or the text after its last '/' when it does not parse. And the
 * product cell of the Copernicus cell style, as the cell dispatch (ui.style ProductCellContent) and
 * its restart lambda (product.cell7 ProductCellContentLambda) call it: [a] hands on to the built
 * cells. And foundation's LazyVerticalGrid with the composer passed by hand, as
 * ScreenSupport.categoryLazyGrid calls it: [e].
 */
package android.support.v4.media.session

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.ui.unit.dp
import app.border.applyBorder
import app.product.card.renderProductCell as renderVerticalProductCell
import app.product.cell7.ProductCellLayout
import app.repository.CardPlacement
import app.ui.compose.UiHelpers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

object b_2 {
    @JvmStatic
    fun Q(value: String?, name: String) {
        require(!value.isNullOrEmpty()) { "$name cannot be null or empty" }
    }

    @JvmStatic
    fun R(value: List<*>?) {
        require(!value.isNullOrEmpty()) { "items cannot be null or empty" }
    }

    @JvmStatic
    fun S(value: Any?, name: String) {
        require(value != null) { "$name cannot be null" }
    }

    /** [fragment]'s alert (the app's showAlertDialog): the string [title] over the string [message], OK only dismisses it. */
    @JvmStatic
    fun M(title: Int, message: Int, fragment: Fragment) {
        fragment.requireContext().showAlertDialog(title, message)
    }

    @JvmStatic
    fun s(url: String): String = Uri.parse(url).lastPathSegment ?: url.substringAfterLast('/')

    /**
     * A product cell: [orientation] picks the card as the product list does, HORIZONTAL the list
     * card (ProductCellLayout: image beside the details, quantity picker and actions), VERTICAL the
     * grid card at [placement] (the product list's when null). [isHighlighted] draws the cell's
     * theme border around it, the others none. The caller hands on no restock callback, so the grid
     * card's notify-me does nothing here.
     */
    @Composable
    @JvmStatic
    fun a(
        modifier: Modifier,
        state: ProductState,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        placement: CardPlacement?,
        isHighlighted: Boolean,
        onQuantityUpdated: (ProductState, Int) -> Unit,
        onSaveToWishlistClicked: (ProductState) -> Unit,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
    ) {
        val cellModifier = if (isHighlighted) modifier.applyBorder(theme?.borderStyle) else modifier
        when (orientation) {
            ProductCardOrientation.HORIZONTAL -> ProductCellLayout.renderProductCell(
                cellModifier, state, options, theme,
                onQuantityUpdated, onSaveToWishlistClicked, onAddToWishlistClicked, onAddToBasketClicked,
            )
            ProductCardOrientation.VERTICAL -> renderVerticalProductCell(
                cellModifier, state, options, theme, placement ?: CardPlacement.PLP,
                onAddToWishlistClicked, onAddToBasketClicked, {},
            )
        }
    }

    /**
     * The product card of another cell style of the cell dispatch (ui.style ProductCellContent2's
     * case 13). Guess: the style's own design is not in the tree, so it is the cell by orientation
     * ([a], not highlighted) with the callbacks it is given; drop store and restock are not shown.
     */
    @Composable
    @JvmStatic
    fun b(modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions, theme: ProductCellTheme?, isDropStore: Boolean, placement: CardPlacement?, onAddToWishlistClicked: (ProductState) -> Unit, onSubscribeToRestockNotification: (ProductState) -> Unit, onAddToBasketClicked: (ProductState) -> Unit) = a(modifier, state, orientation, options, theme, placement, false, { _, _ -> }, onAddToWishlistClicked, onAddToWishlistClicked, onAddToBasketClicked)

    /** [a] with the composer passed by hand, as its restart lambda calls it. */
    @JvmStatic
    @JvmName("aWithComposer")
    fun a(
        modifier: Modifier,
        state: ProductState,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        placement: CardPlacement?,
        isHighlighted: Boolean,
        onQuantityUpdated: (ProductState, Int) -> Unit,
        onSaveToWishlistClicked: (ProductState) -> Unit,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        UiHelpers.invokeWith(composer!!) {
            a(
                modifier, state, orientation, options, theme, placement, isHighlighted,
                onQuantityUpdated, onSaveToWishlistClicked, onAddToWishlistClicked, onAddToBasketClicked,
            )
        }
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, content): each bit of [defaults] from
     * 1 (modifier) to 8 (userScrollEnabled), or a null argument, leaves that parameter at the grid's
     * own default.
     */
    @JvmStatic
    fun e(
        columns: GridCells,
        modifier: Modifier?,
        state: LazyGridState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: (LazyGridScope) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        UiHelpers.invokeWith(composer) {
            val reverse = if (defaults and 0x10 != 0) false else reverseLayout
            LazyVerticalGrid(
                columns = columns,
                modifier = if (defaults and 0x2 != 0 || modifier == null) Modifier else modifier,
                state = if (defaults and 0x4 != 0 || state == null) rememberLazyGridState() else state,
                contentPadding = if (defaults and 0x8 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = reverse,
                verticalArrangement = if (defaults and 0x20 != 0 || verticalArrangement == null) {
                    if (!reverse) Arrangement.Top else Arrangement.Bottom
                } else {
                    verticalArrangement
                },
                horizontalArrangement = if (defaults and 0x40 != 0 || horizontalArrangement == null) Arrangement.Start else horizontalArrangement,
                flingBehavior = if (defaults and 0x80 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (defaults and 0x100 != 0) true else userScrollEnabled,
                content = content,
            )
        }
    }
}
