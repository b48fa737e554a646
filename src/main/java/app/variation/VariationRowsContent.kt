/*
 * Provides two composable bodies chosen by a type tag that the constructor sets. Type 0 emits a
 * column layout node and draws one variation option per list entry, marking the entry equal to the
 * selected state. Type 1 hands a flag and three styling values to t1_2.a.a. The untyped fields are
 * cast back per branch, so they must match the constructor that set the type.
 */
package app.variation

import J0.a0_2
import Q.k
import androidx.compose.foundation.layout.Arrangement
import R.B_2.a as columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import node.materializeModifier
import node.ComposeUiNode
import ui.compose.helpers.ComposeUiHelper.Companion.VariationButton as VariationOption
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleVariationSelector
import m0.p1_2
import m0.t1_2

public class VariationRowsContent : Function2<Composer, Int, Unit> {

    /**
     * 0 selects the variation column and 1 selects the second form.
     */
    public val type: Int
    public val first: Any?
    public val second: Any?
    public val third: Any?
    public val flag: Boolean

    /**
     * Sets type 0. first holds the variation list, second the selector, third the selected state,
     * and flag the last-element marker.
     */
    public constructor(
        items: List<ProductVariationState>,
        selector: VSingleVariationSelector,
        selectedState: ProductVariationState?,
        isLastElement: Boolean
    ) {
        type = 0
        first = items
        second = selector
        third = selectedState
        flag = isLastElement
    }

    /**
     * Sets type 1 and stores source, colors and shape in first, second and third.
     */
    public constructor(
        flag: Boolean,
        source: k,
        colors: p1_2,
        shape: a0_2
    ) {
        type = 1
        this.flag = flag
        first = source
        second = colors
        third = shape
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (type) {
            0 -> {
                // Skips only when the bits under mask 0xb equal 2 and the composer is skipping.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits a column layout node holding one option per variation.
                    val modifier = Modifier
                    // Options stack from the top and align to the start.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Node start, create-or-reuse, property updates, children and endNode must run
                    // in this order so the options end up inside this node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied on first insert or when it differs from the
                    // remembered one, so an unchanged hash causes no update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    composer.startReplaceableGroup(-6025570)
                    // Every option receives VariationNoOpHandler, so its selection callback does
                    // nothing.
                    @Suppress("UNCHECKED_CAST")
                    for (state in first as List<ProductVariationState>) {
                        // Compares with equals; when the selected state is null, no option is
                        // marked.
                        val isSelected = state == third as ProductVariationState?
                        VariationOption(
                            modifier,
                            second as VSingleVariationSelector,
                            state,
                            isSelected,
                            true,
                            flag,
                            VariationNoOpHandler,
                            composer,
                            1598022
                        )
                    }
                    composer.endReplaceableGroup()
                    composer.endNode()
                }
            }

            else -> {
                // This form uses mask 3 instead of 0xb for its skip check.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Casts first, second and third back to their constructor types; a mismatched
                    // type tag throws ClassCastException.
                    t1_2.a.a(
                        flag,
                        first as k,
                        Modifier,
                        second as p1_2,
                        third as a0_2,
                        t1_2.c,
                        t1_2.b,
                        composer,
                        114822144
                    )
                }
            }
        }
    }
}
