package app.basket2

import com.dorravex.model.api.BasketItem
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The basket's lines, each with its product: products not cached are asked of the store; a line
 * whose product the store no longer has is left out.
 */
class CartFlow(
    items: Flow<List<BasketItem>>,
    private val viewModel: BasketViewModel,
) : Flow<List<Pair<Product, BasketItem>>> by items.map({ lines ->
    val products = viewModel.productsService.loadMissingProducts(lines.map { it.productId }.distinct(), null)
    lines.mapNotNull { line -> products.firstOrNull { it.id == line.productId }?.let { it to line } }
})
