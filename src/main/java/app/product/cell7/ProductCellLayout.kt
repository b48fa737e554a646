/*
 * Lays out one product cell as a horizontal row: the image, then a column with the name, colour
 * and variation text, the price, and a bottom row of action buttons. renderProductCell builds that
 * row and ends by calling renderProductActions, which shows each action only when its
 * ProductCellOptions flag is set and turns taps into calls of the callbacks passed down. Each
 * theme lookup falls back to a built-in LabelTheme or default theme when the ProductCellTheme or
 * the part it needs is null. A second renderProductActions overload takes an explicit composer and
 * changed flags and reaches the composable version through the stored lambda
 * renderProductActionsOf.
 */
package app.product.cell7

import J0.U_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.border.applyBorder as themedBorder
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.compose.conditionalModifier as applyIf
import defaults.quantityPickerLabelTheme
import defaults.variationLabelTheme
import app.image2.ImageComposables.themedImage as ProductImage
import app.ui.compose.UiHelpers.StyledTextField as Label
import app.productcell3.lowestPriceText
import app.productcell3.getPriceLabel
import app.modifier.applyPadding as themedPadding
import ui.withOptionalBackground as themedBackground

/**
 * Layout-composables for en produktcelle: horisontal layout og action-rendering.
 */
object ProductCellLayout {

    // ── Action-rendering ──────────────────────────────────────────────────────

    @Composable
    fun renderProductActions(
        theme: ProductCellTheme?,
        state: ProductState,
        options: ProductCellOptions,
        onQuantityUpdated: (ProductState, Int) -> Unit,
        onSaveToWishlistClicked: (ProductState) -> Unit,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
    ) {
        // The groups appear left to right in the order below; a group whose flag is off adds
        // nothing, not even spacing.
        Row {
            // 1) QUANTITY
            val basketQuantity = state.basketQuantity
            // The picker needs a known basket quantity to display and step from, so any other
            // ProductQuantityState hides the whole group even when the picker option is on.
            if (basketQuantity is ProductQuantityState.Known && options.isQuantityPickerEnabled) {
                val pickerColors = theme?.quantityPicker
                // With no picker theme, the minus and plus buttons get empty text and the fallback
                // quantityPickerLabelTheme.
                val minusText = (pickerColors?.minus?.text ?: "")
                Row(
                    modifier = Modifier
                        .themedBackground(pickerColors?.backgroundColor, U_2.a_4)
                        .themedBorder(theme?.borderStyle),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // No bound is applied here: at quantity 1 the callback receives 0, and at 0 it
                    // receives -1.
                    Label(
                        text = minusText,
                        labelTheme = pickerColors?.minus ?: quantityPickerLabelTheme(),
                        onClick = { onQuantityUpdated(state, basketQuantity.quantity - 1) },
                    )
                    // The fixed 30 dp width keeps the picker the same size as the number gains
                    // digits, for example going from 9 to 10.
                    Label(
                        modifier = Modifier.width(30.dp),
                        text = basketQuantity.quantity.toString(),
                        labelTheme = pickerColors?.quantity ?: quantityPickerLabelTheme(),
                    )
                    // Sends quantity + 1, so 3 becomes 4, with no upper limit checked here.
                    Label(
                        text = pickerColors?.plus?.text ?: "",
                        labelTheme = pickerColors?.plus ?: quantityPickerLabelTheme(),
                        onClick = { onQuantityUpdated(state, basketQuantity.quantity + 1) },
                    )
                    // This spacer is inside the picker row, so its 30 dp carry the picker's themed
                    // background and border.
                    Spacer(Modifier.width(30.dp))
                }
            }

            // 2) SAVE TO WISHLIST
            if (options.isAddToWishlistEnabled) {
                // Text and style come from the same theme entry; when that entry is null, both
                // fall back, and the label reads Save in the built-in white medium 14 style.
                val text = theme?.actions?.addToWishlist?.text ?: "Save"
                Label(
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    labelTheme = theme?.actions?.addToWishlist ?: LabelTheme(
                        "Save",
                        LabelAlignment.Center,
                        TextStyle("medium", 14, "#FFFFFF", true),
                        Padding(5, 0, 5),
                        BorderStyle(null, null, null, null, 0, "#FFFFFF", 1),
                    ),
                    onClick = { onSaveToWishlistClicked(state) },
                )
            }

            // 3) ADD TO BASKET
            if (options.isAddToBasketEnabled) {
                // Weighted items share the row width left after unweighted ones are measured,
                // equally for weight 1f each.
                val text = theme?.actions?.addToBasket?.text ?: "Add"
                Label(
                    modifier = Modifier.weight(1f),
                    text = text,
                    labelTheme = theme?.actions?.addToBasket ?: LabelTheme(
                        "Add",
                        LabelAlignment.Center,
                        TextStyle("medium", 14, "#FFFFFF", true),
                        Padding(5, 0, 5),
                        BorderStyle(null, null, null, null, 0, "#FFFFFF", 1),
                    ),
                    onClick = { onAddToBasketClicked(state) },
                )
            }

            // 4) REMOVE FROM WISHLIST
            if (options.isRemoveWishlistEnabled) {
                // A 15 dp gap separates the remove button from whatever comes before it in the
                // row.
                Spacer(Modifier.width(15.dp))
                val text = theme?.actions?.removeFromWishlist?.text ?: "Remove"
                // Tapping remove calls onAddToWishlistClicked, not onSaveToWishlistClicked; the
                // fallback theme carries null text, so the shown text is the value computed just
                // above.
                Label(
                    modifier = Modifier.weight(1f),
                    text = text,
                    labelTheme = theme?.actions?.removeFromWishlist ?: LabelTheme(
                        null,
                        LabelAlignment.Center,
                        TextStyle("medium", 14, "#FFFFFF", true),
                        Padding(5, 0, 5),
                        BorderStyle(null, null, null, null, 0, "#FFFFFF", 1),
                    ),
                    onClick = { onAddToWishlistClicked(state) },
                )
            }

            // 5) TRACK
            if (options.isTrackingEnabled) {
                val text = theme?.actions?.trackShipment?.text ?: "Track"
                // Track has no onClick, so this label only displays text; it shows whenever
                // isTrackingEnabled is set, whatever the other flags are.
                Label(
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    labelTheme = theme?.actions?.trackShipment ?: LabelTheme(
                        null,
                        LabelAlignment.Center,
                        TextStyle("medium", 14, "#FFFFFF", true),
                        Padding(5, 0, 5),
                        BorderStyle(null, null, null, null, 0, "#FFFFFF", 1),
                    ),
                )
            }
        }
    }

    /** renderProductActions called with the composer by hand (changed flags), as its restart scope calls it. */
    @JvmName("renderProductActionsWithComposer")
    @Suppress("UNCHECKED_CAST")
    fun renderProductActions(
        theme: ProductCellTheme?, state: ProductState, options: ProductCellOptions, onQuantityUpdated: Function2<*, *, *>,
        onSaveToWishlistClicked: Function1<*, *>, onAddToWishlistClicked: Function1<*, *>, onAddToBasketClicked: Function1<*, *>,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = (renderProductActionsOf as androidx.compose.runtime.internal.ComposableLambda)(
        theme, state, options, onQuantityUpdated as (ProductState, Int) -> Unit, onSaveToWishlistClicked as (ProductState) -> Unit,
        onAddToWishlistClicked as (ProductState) -> Unit, onAddToBasketClicked as (ProductState) -> Unit, composer, changed,
    )

    private val renderProductActionsOf: @Composable (
        ProductCellTheme?, ProductState, ProductCellOptions, (ProductState, Int) -> Unit, (ProductState) -> Unit,
        (ProductState) -> Unit, (ProductState) -> Unit,
    ) -> Unit = { theme, state, options, onQuantityUpdated, onSaveToWishlistClicked, onAddToWishlistClicked, onAddToBasketClicked ->
        renderProductActions(theme, state, options, onQuantityUpdated, onSaveToWishlistClicked, onAddToWishlistClicked, onAddToBasketClicked)
    }

    // ── Hoved-render ──────────────────────────────────────────────────────────

    @Composable
    fun renderProductCell(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        onQuantityUpdated: (ProductState, Int) -> Unit,
        onSaveToWishlistClicked: (ProductState) -> Unit,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
    ) {
        // The caller's modifier comes first, then the theme background, an optional fixed height
        // and full width; order matters because each modifier wraps the ones after it.
        Row(
            modifier = modifier
                .themedBackground(theme?.backgroundColor, U_2.a_4)
                // Kun hvis billedet har en højde
                .applyIf(theme?.image?.height != null, null) {
                    // When the theme gives an image height such as 120, the row becomes 120.dp
                    // tall; the elvis returns the chain unchanged if the height reads null.
                    theme?.image?.height?.let { height(it.dp) } ?: this
                }
                .fillMaxWidth()
        ) {
            // With a null theme, imageTheme is null as well, so the image gets no theme settings.
            ProductImage(
                modifier = Modifier,
                url = state.imageUrl,
                imageTheme = theme?.image,
                enabled = true,
            )
            Spacer(Modifier.width(20.dp))
            // fillMaxHeight lets this column span the row height, which the bottom spacer needs to
            // push the actions down.
            Column(Modifier.fillMaxHeight()) {
                // The name wraps to at most two lines; the fallback style is start-aligned white
                // medium text at size 16.
                Label(
                    maxLines = 2,
                    text = state.productName,
                    labelTheme = theme?.subtitle
                        ?: LabelTheme(null, LabelAlignment.Start, TextStyle("medium", 16, "#FFFFFF", false)),
                )
                Row(
                    modifier = Modifier.fillMaxWidth().themedPadding(Padding(15)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Only this column is weighted, so its share is all the width left after the
                    // price label; fill = false lets it stay narrower when its text is short, and
                    // wrapContentWidth(Start) keeps it on the left.
                    Column(Modifier.wrapContentWidth(Alignment.Start).weight(0.7f, fill = false)) {
                        // Første værdi af "color"-optionen
                        val colorOption = state.options.firstOrNull { it.name.lowercase() == "color" }
                        // The option name is compared in lower case, so Color or COLOR also match;
                        // with no such option, or one with no values, the label is empty.
                        Label(
                            modifier = Modifier,
                            maxLines = 2,
                            text = colorOption?.values?.firstOrNull() ?: "",
                            labelTheme = theme?.variation ?: variationLabelTheme(),
                        )
                        // The variation name is read only from a known basket quantity; any other
                        // state shows an empty line.
                        val known = state.basketQuantity as? ProductQuantityState.Known
                        Label(
                            modifier = Modifier,
                            maxLines = 1,
                            text = known?.variationName ?: "",
                            labelTheme = theme?.variation ?: variationLabelTheme(),
                        )
                    }
                    // The price theme comes from getPriceLabel on the current price; if that gives
                    // null, an end-aligned white medium 14 style is used.
                    Label(
                        modifier = Modifier.wrapContentWidth(Alignment.End),
                        text = state.currentPrice.lowestPriceText(),
                        labelTheme = theme?.getPriceLabel(state.currentPrice)
                            ?: LabelTheme(null, LabelAlignment.End, TextStyle("medium", 14, "#FFFFFF", true)),
                    )
                }
                // This spacer takes all the height the labels leave, so the action row sits at the
                // bottom of the column.
                Spacer(Modifier.weight(1f))
                // The actions receive this cell's own state and the unchanged callbacks, so each
                // tap reports this cell's ProductState.
                renderProductActions(
                    theme,
                    state,
                    options,
                    onQuantityUpdated,
                    onSaveToWishlistClicked,
                    onAddToWishlistClicked,
                    onAddToBasketClicked,
                )
            }
        }
    }
}
