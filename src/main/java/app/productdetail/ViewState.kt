/*
 * Immutable snapshot of the product page: loaded product, chosen variation, sticky call-to-action
 * states, closest store, stock status and an error event. Every field may be null.
 */
package app.productdetail

import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.AnimatedCtaButton as StickyCtaState
import app.event.NavigationEvent

data class ViewState(
    val productState: ProductState?,
    val selectedVariation: ProductVariationState?,
    val animatedStickyCTAState: List<StickyCtaState>?,
    val closestStore: StoreStockLocation?,
    val storeAvailability: StockStatus?,
    val error: NavigationEvent?
)
