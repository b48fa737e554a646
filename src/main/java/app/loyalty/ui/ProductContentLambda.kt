/*
 * Chooses a product module renderer by variant. Variant 0 draws the loyalty points badge, and
 * variant 1 draws the product tag carousel with the current composer and changed flags. Any other
 * value uses the shape renderer, and all three get the same module config and product state.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.util.UiHelpers
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import shapes.ShapeModifiers

class ProductContentLambda(
    private val variant: Int,
    private val moduleConfig: ModuleConfig,
    private val productState: ProductState?,
    private val changed: Int,
) {
        @Composable
        operator fun invoke() {
            when (variant) {
                0 -> renderLoyaltyPoints(moduleConfig, productState)
                1 -> UiHelpers.ProductTagCarouselModule(moduleConfig, productState, currentComposer, changed)
                else -> ShapeModifiers.render(moduleConfig, productState)
            }
        }
}
