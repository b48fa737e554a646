/*
 * Renders the expanding product list in one of two modes fixed at construction. Mode 0 walks
 * products and emits one themed image per product, each with a modifier built from that product,
 * the shared state and the click handler. Any other mode emits one padded box layout node and
 * composes a_2.g inside it with the list, products, state and handler. The Compose runtime drives
 * invoke as a three-argument composable lambda, and the scope argument is never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.ui

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import node.ComposeUiNode
import app.image2.ImageComposables
import app.ui7.Interpolator2.applyPadding as renderPadding
import app.product.ConstrainedLambda
import app.sdk.util.SdkHelpers as ShopComposablesKt
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VExpandingProductList
import io.sentry.config.a_2

internal class ExpandingProductListContent(
    private val mode: Int,
    private val productList: VExpandingProductList,
    private val products: List<ProductState>?,
    private val state: ProductState?,
    private val onProductClick: Function1<*, *>,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {

        when (mode) {
            0 -> {
                // Skip when nothing changed since the last composition
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null or empty products list emits nothing, and images appear in list
                    // order.
                    products?.forEach { ps ->
                        val itemModifier = ShopComposablesKt.withLazyModifier(
                            Modifier,
                            ConstrainedLambda(ps, state, onProductClick, 4),
                        )
                        // The image theme is the same for every item and is null when
                        // productList has no product.
                        ImageComposables.themedImage(
                            modifier = itemModifier,
                            url = ps.imageUrl,
                            placeholder = null,
                            imageTheme = productList.product?.image,
                            enabled = true,
                            crossfade = false,
                            contentScale = null,
                            colorFilter = null,
                            fillMaxWidth = false,
                            clickable = false,
                            onClick = null,
                            width = null,
                            composer = composer,
                            changed = 4096,
                            changed1 = 0,
                            defaults = 4092,
                        )
                    }
                }
            }

            else -> {
                // Lays out the product list inside a padded box node
                val padded = renderPadding(Modifier, productList.contentPadding)
                // Top-start alignment with propagateMinConstraints false, so content sits at the
                // top-left corner and is measured without the box's minimum constraints.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                // Resolves the padded modifier against this composer before the node group opens,
                // so any composed elements in it expand in the surrounding composition.
                val materialized = composer.materialize(padded)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                // On first composition the node is built from the factory; on recomposition the
                // node already at this position is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is remembered in the slot table and pushed to the node only on
                // insertion or when it differs from the stored one.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // Set after the measure policy, locals and key hash, so the modifier attaches to a
                // node that already carries them.
                updater.set(materialized, ComposeUiNode.SetModifier)
                a_2.g(productList, products, state, onProductClick, composer, 584)
                // Closes the group opened by startReusableNode; the calls between them compose as
                // this box's content, and the two must stay paired.
                composer.endNode()
            }
        }
    }
}
