/*
 * Carries the bound product state and selected variation as a FlowKey with content equality, so
 * instances built from equal values compare equal and hash alike.
 */
package app.product2

import com.dorravex.model.shared.product.ProductState

internal class ReadyState(
    val productState: ProductState,
    val selectedVariationId: String?,
) : FlowKey() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadyState) return false
        if (productState != other.productState) return false
        if (selectedVariationId != other.selectedVariationId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = productState.hashCode()
        // A null variation id adds 0, so the hash is then 31 times the product state's hash.
        result = 31 * result + (selectedVariationId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Ready(productState=$productState, selectedVariationId=$selectedVariationId)"
    }

}
