/*
 * Composes a product cell inside a BoxWithConstraints and sizes it to the box's maximum width. It
 * builds an inline constraint layout whose remembered objects live in the slot table, and hands
 * the content to ProductCellContentLambda in mode 0. The measure policy and the content lambda
 * share one content tracker, the content lambda also gets the remembered layout scope, and the
 * helpers callback shares the remeasure state and constraint set. After the layout, one more call
 * receives a full-width, top-centre modifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.productcell

import J0.v_2
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.layout.HelpersChangedLambda
import app.product.cell.ApplyModifierLambda
import app.product.cell.BadgeAnchorMeasurePolicy
import app.repository.CardPlacement
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import io.sentry.config.a_2

/**
 * Layout lambda for a product cell: measures the box and renders the cell content.
 */
class ProductCellLayoutLambda(
    val modifier: Modifier,
    val state: ProductState,
    val options: ProductCellOptions,
    val theme: ProductCellTheme?,
    val cellStyle: CardPlacement?,
    val onItemClick: (Any?) -> Unit,
    val content: (Any?, Any?) -> Unit,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {

    /** MultiMeasureLayout, as ConstraintLayout lays out its content, with the composer passed by hand. */
    private val multiMeasureLayout: @Composable (Modifier, @Composable () -> Unit, MeasurePolicy) -> Unit =
        { layoutModifier, layoutContent, policy -> MultiMeasureLayout(layoutModifier, layoutContent, policy) }

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // When the caller gives no information about the scope, the composer compares it and adds
        // 4 if it changed or 2 if not.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (composer.changed(scope)) 4 else 2)
        } else {
            changed
        }
        // Skipping requires the masked flags to equal 18. For example, changed 16 with an
        // unchanged scope gives dirty 18 and may skip, while changed 0 gives 2 and always
        // recomposes.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val maxWidth = scope.maxWidth
            val sizedModifier = modifier.width(maxWidth)
            // Gives the cell a height of 150 dp, with vertical padding applied inside it; e.g. a
            // 360 dp wide box yields a 360 by 150 dp cell whose content gets 134 dp of height.
            val layoutModifier = with(BoxScopeInstance) { sizedModifier.align(Alignment.CenterEnd) }
                .height(150.dp)
                .padding(vertical = 8.dp)

            // Inline ConstraintLayout: measurer, scope, constraint set and content tracker are remembered
            composer.startReplaceableGroup(-2033384074)
            tween<Float>()
            composer.startReplaceableGroup(-270254335)
            composer.endReplaceableGroup()
            val density = composer.consume(LocalDensity)
            composer.startReplaceableGroup(-492369756)
            var measurer = composer.rememberedValue()
            // Each remember slot is filled once, on first composition, and reused afterwards. The
            // measurer therefore keeps the density it was first created with.
            if (measurer === Composer.Empty) {
                measurer = D1.View2(density)
                composer.updateRememberedValue(measurer)
            }
            composer.endReplaceableGroup()
            val layoutMeasurer = measurer as D1.View2
            composer.startReplaceableGroup(-492369756)
            var layoutScopeSlot = composer.rememberedValue()
            if (layoutScopeSlot === Composer.Empty) {
                layoutScopeSlot = ConstraintLayoutScope()
                composer.updateRememberedValue(layoutScopeSlot)
            }
            composer.endReplaceableGroup()
            val layoutScope = layoutScopeSlot as ConstraintLayoutScope
            composer.startReplaceableGroup(-492369756)
            var remeasureSlot = composer.rememberedValue()
            if (remeasureSlot === Composer.Empty) {
                // The remeasure flag uses structural equality, so writing the same Boolean again
                // does not invalidate its readers.
                remeasureSlot = mutableStateOf(false, structuralEqualityPolicy())
                composer.updateRememberedValue(remeasureSlot)
            }
            composer.endReplaceableGroup()
            val remeasureRequester = remeasureSlot as MutableState<Boolean>
            composer.startReplaceableGroup(-492369756)
            var constraintSetSlot = composer.rememberedValue()
            if (constraintSetSlot === Composer.Empty) {
                constraintSetSlot = D1.Adapter(layoutScope)
                composer.updateRememberedValue(constraintSetSlot)
            }
            composer.endReplaceableGroup()
            val constraintSet = constraintSetSlot as D1.Adapter
            composer.startReplaceableGroup(-492369756)
            var trackerSlot = composer.rememberedValue()
            if (trackerSlot === Composer.Empty) {
                // The content tracker uses neverEqualPolicy, so each write of Unit by the content
                // lambda counts as a change.
                trackerSlot = mutableStateOf(Unit, neverEqualPolicy())
                composer.updateRememberedValue(trackerSlot)
            }
            composer.endReplaceableGroup()
            val contentTracker = trackerSlot as MutableState<Unit>
            // The measure policy shares the tracker, remeasure flag and constraint set with the
            // helpers callback and with the content lambda built below.
            val measurePolicy = BadgeAnchorMeasurePolicy(contentTracker, layoutMeasurer, constraintSet, remeasureRequester, 3)
            val onHelpersChanged = HelpersChangedLambda(remeasureRequester, constraintSet, 3)
            val semanticsModifier = layoutModifier.semantics(
                false,
                ApplyModifierLambda(layoutMeasurer, 3) as SemanticsPropertyReceiver.() -> Unit
            )
            (multiMeasureLayout as androidx.compose.runtime.internal.ComposableLambda)(
                semanticsModifier,
                composableLambda(
                    composer,
                    -1908965773,
                    true,
                    ProductCellContentLambda(
                        contentTracker, layoutScope, onHelpersChanged, state, options, theme, cellStyle,
                        onItemClick, content
                    )
                ),
                measurePolicy,
                composer,
                48
            )
            // Closes the group opened before the remember slots; the open and close calls must
            // stay paired.
            composer.endReplaceableGroup()
            a_2.c(
                with(BoxScopeInstance) { Modifier.fillMaxWidth(1.0f).align(Alignment.TopCenter) },
                Color(v_2.b.toULong()),
                0.0f,
                0.0f,
                composer,
                48,
                12
            )
        }
    }
}
