/*
 * Builds the touch-tracking wrapper for revealable swipe content and picks a layout for a list of
 * product variations. RevealSwipeContentBox picks one of three click setups from onContentClick
 * and closeOnContentClick, and all of them route long presses through LongPressCallback. It always
 * attaches a pointer-input block that writes each gesture's first down position into tapOffset,
 * and that callback later reports the position. VariationSelectorLayout sends the variations
 * either to a FlowRow grid or to a LazyRow, with spacing taken from the selector.
 */
package app.ui.swipe

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.variation.VariationFlowRowContent
import app.variation.VariationRowContent
import app.keys.NavigationEvent as ActionDispatcher
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleVariationSelector
import com.dorravex.model.vlayout.VSingleVariationSelectorType

/**
 * Wraps the swipeable content in a box that handles clicks and long presses and
 * records where the content was last touched.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RevealSwipeContentBox(
    item: J0.a0_2,
    onContentClick: (() -> Unit)?,
    closeOnContentClick: Boolean,
    closeReveal: () -> Unit,
    revealState: RevealState,
    onLongPress: ((DpOffset) -> Unit)?,
    hapticFeedback: HapticFeedback,
    tapOffset: MutableState<DpOffset>,
    content: @Composable (J0.a0_2) -> Unit,
) {
    // Starts with no click handling. When onContentClick is null and closeOnContentClick is false,
    // no branch matches, so the content only gets tap tracking.
    var modifier: Modifier = Modifier
    // Plain click setup, which uses the default interaction source and indication.
    if (onContentClick != null && !closeOnContentClick) {
        modifier = modifier.combinedClickable(
            enabled = true,
            onLongClick = LongPressCallback(tapOffset, hapticFeedback, onLongPress),
            onClick = onContentClick,
        )
    } else if (onContentClick == null && closeOnContentClick) {
        // Here a tap only closes the reveal, and indication is null, so no ripple shows. The
        // interaction source is remembered so it survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        modifier = modifier.combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            onLongClick = LongPressCallback(tapOffset, hapticFeedback, onLongPress),
            onClick = closeReveal,
        )
    } else if (onContentClick != null && closeOnContentClick) {
        // No click indication while the content is revealed.
        val indication = if (revealState.anchoredDraggableState.currentValue != SwipeValue.Default) {
            null
        } else {
            // When the content is not revealed, the indication from the current composition local
            // is used.
            LocalIndication.current
        }
        val interactionSource = remember { MutableInteractionSource() }
        // The click target is decided at click time, not at composition. Any swipe value other
        // than SwipeValue.Default counts as revealed.
        modifier = modifier.combinedClickable(
            interactionSource = interactionSource,
            indication = indication,
            onLongClick = LongPressCallback(tapOffset, hapticFeedback, onLongPress),
            onClick = {
                if (revealState.anchoredDraggableState.currentValue != SwipeValue.Default) {
                    // For example, while the content is revealed, a tap calls closeReveal and
                    // onContentClick is not called.
                    closeReveal()
                } else {
                    onContentClick()
                }
            },
        )
    }
    // This is remembered without keys, so it keeps the tapOffset from the first composition. With
    // the constant key true, pointerInput never restarts the block.
    val pointerInputBlock = remember { tapOffsetPointerInput(tapOffset) }
    // Tap tracking is attached in every case, including when no clickable was added.
    Box(modifier = modifier.pointerInput(true, pointerInputBlock)) {
        content(item)
    }
}

/** Lays out the variations as a flow grid, or as a horizontal list otherwise. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VariationSelectorLayout(
    itemWidth: Dp,
    selector: VSingleVariationSelector,
    forceRow: Boolean,
    variations: List<ProductVariationState>,
    variationState: ProductVariationState?,
    config: AndroidAttributesConfig,
    productState: ProductState,
    onVariationSelected: (Any?) -> Unit,
    scrollState: ActionDispatcher,
) {
    // A grid is used only when the type is GRID and forceRow is false. Any other type, or forceRow
    // true, falls through to LazyRow.
    if (selector.type == VSingleVariationSelectorType.GRID && !forceRow) {
        // A missing cellSpacing gives 0 dp. For example, cellSpacing 8 gives 8 dp side padding and
        // 8 dp gaps both across and down.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = (selector.cellSpacing ?: 0).dp),
            horizontalArrangement = Arrangement.spacedBy((selector.cellSpacing ?: 0).dp),
            verticalArrangement = Arrangement.spacedBy((selector.cellSpacing ?: 0).dp),
        ) {
            // The grid gets itemWidth as a raw float through .value, while the row path gets the
            // Dp itself. Content() runs with that object as receiver inside the FlowRow scope.
            with(VariationFlowRowContent(
                variations,
                itemWidth.value,
                selector,
                variationState,
                config,
                productState,
                onVariationSelected,
                scrollState,
            )) { Content() }
        }
    } else {
        // Spacing falls back from cellSpacing to padding to 5. For example, a null cellSpacing
        // with padding 12 gives 12 dp, and both null give 5 dp.
        LazyRow(
            modifier = Modifier.padding(horizontal = (selector.cellSpacing ?: selector.padding ?: 5).dp),
            horizontalArrangement = Arrangement.spacedBy((selector.cellSpacing ?: selector.padding ?: 5).dp),
        ) {
            // The object returned by VariationRowContent is called with the LazyRow's list scope
            // to add the items. forceRow is passed along to it.
            VariationRowContent(
                itemWidth,
                scrollState,
                config,
                productState,
                variationState,
                selector,
                variations,
                onVariationSelected,
                forceRow,
            ).invoke(this)
        }
    }
}
