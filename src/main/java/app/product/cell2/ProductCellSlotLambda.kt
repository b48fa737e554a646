/*
 * Holds several composable slot bodies and one text selection handler behind a single
 * three-argument function, picked by branch. The constructors store six fields whose meaning
 * depends on branch, and invoke casts p1, p2, p3 and those fields to that branch's types. Each
 * slot body first works out whether its first argument changed and skips when the composer allows.
 * Otherwise it emits a wishlist button, an option values grid or list, a labeled item, or a remote
 * image. The selection branch alone returns a meaningful result, whether it applied a new
 * selection; all others return Unit.
 */
package app.product.cell2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.home.ContentLambda
import app.image.ImageDefaults
import app.image.ImageUrls
import app.loyalty.ui.OptionValuesRowContent
import app.product.cells.WishlistButton
import app.ui.callbacks.ActionLambda
import app.ui.compose.OptionValuesListContent
import app.ui.labeled.LabeledItem
import app.ui.labeled.LabeledItemScope
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.ListCellThemeImage
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VOptionsSelector
import com.dorravex.model.vlayout.VSingleVariationSelectorType
import okhttp3.Headers

class ProductCellSlotLambda : (Any?, Any?, Any?) -> Any {
    /**
     * 0 is the wishlist slot, 1 the option values slot, 2 the labeled item, 3 the selection
     * handler; any other value runs the image slot.
     */
    val branch: Int
    /**
     * Per branch this is a ProductCellOptions, VOptionsSelector, ContentLambda or OffsetMapping,
     * then the image URL String for the image slot.
     */
    val payload: Any?
    val enabled: Boolean
    /**
     * Per branch this is a ProductState, OptionsSelectorItem, Modifier or TextFieldValue, then a
     * nullable ListCellThemeImage; label and callback likewise change type per branch.
     */
    val item: Any?
    val label: Any?
    val callback: Any?

    constructor(
        content: ContentLambda,
        enabled: Boolean,
        modifier: Modifier,
        labelContent: Function3<*, *, *, *>,
        onClick: () -> Unit
    ) {
        // Fixes branch 2 and stores modifier in item, labelContent in label and onClick in
        // callback, the slots the labeled-item body casts them from.
        branch = 2
        payload = content
        this.enabled = enabled
        item = modifier
        label = labelContent
        callback = onClick
    }

    /**
     * Makes the same assignments as the constructor below; only the positions of item and enabled
     * differ, so each caller's argument order selects one.
     */
    constructor(payload: Any?, item: Any?, enabled: Boolean, label: Any?, callback: Any?, branch: Int) {
        this.branch = branch
        this.payload = payload
        this.item = item
        this.enabled = enabled
        this.label = label
        this.callback = callback
    }

    constructor(payload: Any?, enabled: Boolean, item: Any?, label: Any?, callback: Any?, branch: Int) {
        this.branch = branch
        this.payload = payload
        this.enabled = enabled
        this.item = item
        this.label = label
        this.callback = callback
    }

    /**
     * For slot bodies, p1 is the scope or size, p2 the Composer and p3 the changed flags as a
     * Number; for branch 3 they are start, end and a Boolean.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (branch) {
            0 -> {
                val scope = p1 as R.x
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the first argument's three bits are all 0, its state is unknown, so the
                // composer compares it with the last value and records 4 for changed or 2 for
                // same.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Skipping needs the masked flags to equal 0x12. With changed 16 and an unchanged
                // scope, 16 or 2 is 18, and 18 and 0x5b is 0x12, so a skipping composer jumps to
                // the group end. Otherwise the button appears only when isAddToWishlistEnabled is
                // true, and nothing is emitted when it is false.
                if ((changed and 0x5b) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((payload as ProductCellOptions).isAddToWishlistEnabled) {
                    // wishlist button
                    WishlistButton(
                        scope.b(Modifier, C0.b_2.c),
                        item as ProductState,
                        enabled,
                        0,
                        label as ProductCellTheme,
                        callback as Function1<Any, Unit>,
                        composer,
                        32832,
                        8
                    )
                }
            }

            1 -> {
                val size = (p1 as Dp).value
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(size)) 4 else 2
                }
                if ((changed and 0x5b) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val selector = payload as VOptionsSelector
                    val type = selector.type
                    val onSelect = callback as ActionLambda
                    val option = item as OptionsSelectorItem
                    // Only a GRID selector with enabled false takes the grid path; any other type,
                    // or enabled true, takes the list path.
                    if (type == VSingleVariationSelectorType.GRID && !enabled) {
                        // Each path opens its own replaceable group with a distinct key and closes
                        // it at its end. Switching paths between compositions therefore swaps
                        // groups instead of reusing the other path's slots.
                        composer.startReplaceableGroup(300318062)
                        val modifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                        // A null cellSpacing counts as 0, giving no padding and no gaps. A
                        // cellSpacing of 8 gives padding 8 and 8.dp between cells in both
                        // arrangements.
                        val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                            modifier,
                            selector.cellSpacing?.toFloat() ?: 0f,
                            0f, 2
                        )
                        val horizontalSpacing = Arrangement.spacedBy((selector.cellSpacing?.toFloat() ?: 0f).dp)
                        R.Z_2.b(
                            0, 0, 1572864, 56,
                            paddedModifier,
                            horizontalSpacing,
                            Arrangement.spacedBy((selector.cellSpacing?.toFloat() ?: 0f).dp),
                            null,
                            composer,
                            x0.b_2.c(
                                -872922141,
                                OptionValuesRowContent(option, size, label as String, selector, onSelect),
                                composer
                            )
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(301908393)
                        // The list path ignores cellSpacing: padding is fixed at 16, and item
                        // spacing is the selector's left padding in dp.
                        val modifier = androidx.compose.foundation.layout.a_2.l(Modifier, 16f, 0f, 2)
                        T5.i_2.e(
                            modifier,
                            null,
                            null,
                            false,
                            Arrangement.spacedBy(selector.padding.left.dp),
                            null,
                            null,
                            false,
                            OptionValuesListContent(option, size, label as String, selector, onSelect, 1),
                            composer,
                            6,
                            238
                        )
                        composer.endReplaceableGroup()
                    }
                }
            }

            2 -> {
                val scope = p1 as LabeledItemScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Here the scope's bits are tested with 0x6, and the skip check masks with 0x13,
                // unlike the 0xe and 0x5b used by the other slots.
                if ((changed and 0x6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label text comes from running the ContentLambda now, with this composer
                    // and flags 0. An empty or whitespace-only result throws IllegalStateException
                    // instead of drawing.
                    val text = (payload as ContentLambda).invoke(composer, 0) as String
                    if (text.isBlank()) {
                        throw IllegalStateException("Label must not be blank")
                    }
                    // The expression changed shl 6 and 0x380 moves the scope's bits 1 to 3 into
                    // bits 7 to 9 and drops the rest, so changed 4 becomes 0x100.
                    LabeledItem(
                        text,
                        enabled,
                        scope,
                        item as Modifier,
                        label as Function3<*, *, *, *>,
                        callback as () -> Unit,
                        composer,
                        changed shl 6 and 0x380
                    )
                }
            }

            3 -> {
                var start = (p1 as Number).toInt()
                var end = (p2 as Number).toInt()
                val relativeToOriginalText = p3 as Boolean
                val offsetMapping = payload as OffsetMapping
                // When relativeToOriginalText is false, both ends are mapped back through the
                // OffsetMapping before any check.
                if (!relativeToOriginalText) {
                    start = offsetMapping.transformedToOriginal(start)
                }
                if (!relativeToOriginalText) {
                    end = offsetMapping.transformedToOriginal(end)
                }
                var handled = true
                // Returns true only when enabled is set, the range differs from the current
                // selection, and both ends lie within 0 and the text length. Every other path,
                // including a request for the selection already held, returns false.
                if (enabled) {
                    val value = item as TextFieldValue
                    val selection = value.selection
                    if (start != selection.start || end != selection.end) {
                        // Bounds use min and max, so a reversed range such as 4 to 2 passes and
                        // stays reversed in the new TextRange.
                        val min = minOf(start, end)
                        val manager = label as e0.I_2
                        val handleState = app.input.P_2.None
                        if (min >= 0) {
                            val max = maxOf(start, end)
                            val text = value.annotatedString
                            // With the text "hello", a request of 2 to 4 passes because max 4 is
                            // at most 5; a request of 3 to 9 fails because 9 exceeds 5.
                            if (max <= text.text.length) {
                                // Only a mapped, non-empty range calls f(true). Any other valid
                                // range calls p(false) and n with None, as both out-of-range paths
                                // also do.
                                if (!relativeToOriginalText && start != end) {
                                    manager.f(true)
                                } else {
                                    manager.p(false)
                                    manager.n(handleState)
                                }
                                val state = callback as a0.c0_2
                                // The new value keeps the annotated text, sets no composition
                                // range, and is handed to the state's t function.
                                val newValue = TextFieldValue(text, TextRange(start, end), null)
                                state.t.invoke(newValue)
                            } else {
                                manager.p(false)
                                manager.n(handleState)
                                handled = false
                            }
                        } else {
                            manager.p(false)
                            manager.n(handleState)
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                // This is the only branch that returns something other than Unit.
                return handled
            }

            else -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x5b) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val url = payload as String
                    val length = url.length
                    val modifier = label as Modifier
                    val image = item as ListCellThemeImage?

                    if (length == 0) {
                        // An empty URL emits no image. The R.f_2.b call runs only when the theme
                        // image has a width, so a null image or null width emits nothing.
                        composer.startReplaceableGroup(-1870204173)
                        if (image?.width != null) {
                            R.f_2.b(modifier, composer)
                        }
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-2141656243)
                        val requestBuilder = O4.h_2(composer.consume(LocalContext))
                        val scopeImpl = scope as R.A_2
                        // The URL is rewritten by ImageUrls.sizedUrl using the scope's d() and c()
                        // results, so it depends on this BoxWithConstraints scope.
                        requestBuilder.c = ImageUrls.sizedUrl(url, scopeImpl.d(), scopeImpl.c())
                        requestBuilder.b(enabled)
                        var headers: Headers.Builder? = requestBuilder.k
                        // The header builder is created only when the request builder has none.
                        // Headers.Builder.add appends, so an existing Cache-Control entry stays
                        // and a second one is added. 43200 seconds is 12 hours.
                        if (headers == null) {
                            headers = Headers.Builder()
                            requestBuilder.k = headers
                        }
                        headers.add("Cache-Control", "max-age=43200, must-revalidate")
                        val request = requestBuilder.a()
                        // Keep the image's aspect ratio when a height multiplier is configured
                        val imageModifier = image?.heightMultiplier?.let {
                            // The ratio passed is 1 divided by heightMultiplier, so a multiplier
                            // of 2 gives 0.5. Without a theme image or multiplier, the modifier is
                            // used as is.
                            androidx.compose.foundation.layout.a_2.c(modifier, 1 / it.toFloat(), true)
                        } ?: modifier
                        E4.p_2.c(
                            request,
                            "",
                            imageModifier,
                            null,
                            ImageDefaults.transform,
                            callback as Z0.j_2,
                            null,
                            composer,
                            100663352,
                            0,
                            64248
                        )
                        composer.endReplaceableGroup()
                    }
                }
            }
        }
        return Unit
    }
}
