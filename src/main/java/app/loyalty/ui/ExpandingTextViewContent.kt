/*
 * Emits one box layout node padded by the text view's content padding and renders the text view,
 * its product state and the given WebView inside it. It serves as an animated-visibility content
 * lambda, but neither the scope nor the changed argument is read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.ui

import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import node.ComposeUiNode
import app.ui7.Interpolator2.applyPadding as renderPadding
import app.textview.ProductVariationMapper
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VExpandingTextView

internal class ExpandingTextViewContent(
    private val view: VExpandingTextView,
    private val productState: ProductState?,
    private val webView: WebView,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(animatedScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Lays out the text view inside a padded box node
        val padded = renderPadding(Modifier, view.contentPaddingValue)
        // Top-start alignment without passing minimum constraints on to the content.
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(padded)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            // Recomposition reuses the node already at this position instead of creating a new
            // one.
            composer.useNode()
        }
        val updater = Updater<ComposeUiNode>(composer)
        updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written to the node only when inserting or when it differs from the
        // remembered value.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        updater.set(materialized, ComposeUiNode.SetModifier)
        // Composed between startReusableNode and endNode, so the text view becomes the content of
        // this box.
        ProductVariationMapper.renderTextView(view, productState, webView, composer, 584)
        composer.endNode()
    }
}
