package app.styles

import app.prefs.VennConfig
import app.ui9.AppFontProvider
import com.dorravex.model.shared.product.ProductState

/**
 * The basket's in-app checkout button as basket2.BasketFragment.renderInAppCheckoutButton asks for
 * it (config, typefaces, the click that starts the payment screen, the recommended products). The
 * in-app payment screen exists nowhere in the tree, so nothing is drawn (R4, guess).
 */
object ShapeModifiers {
    @Suppress("UNUSED_PARAMETER")
    fun inAppCheckoutButton(vennConfig: VennConfig, typefaces: AppFontProvider, onClick: () -> Unit, recommended: List<ProductState>?) {}
}
