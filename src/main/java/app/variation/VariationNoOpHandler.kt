package app.variation

import com.dorravex.model.shared.product.ProductVariationState

/** Selection callback that ignores the selected variation. */
public object VariationNoOpHandler : Function1<ProductVariationState, Unit> {
    /**
     * Does nothing, so options given this handler never change the selection.
     */
    public override fun invoke(state: ProductVariationState) {
    }
}
