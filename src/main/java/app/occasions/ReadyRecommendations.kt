/*
 * Holds the loaded product states plus named groups of product rows; toString prints both under
 * the label Ready.
 */
package app.occasions

import com.dorravex.model.shared.product.ProductState

data class ReadyRecommendations(
    val products: List<ProductState>,
    val recommendationsMap: Map<String, List<List<ProductState>>> = HashMap()
) : RecommendationsState() {
    override fun toString(): String =
        "Ready(products=$products, recommendationsMap=$recommendationsMap)"
}
