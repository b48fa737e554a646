package catalog

import app.category.ProductListViewModel

/**
 * The per-item map animation.SwitchingCollector's mode 3 applies to the product list's paging data
 * with the basket's ids. No live path reaches it: the basket flow that mode collects emits a List,
 * which the mode casts to a HashMap before building this. Items are handed on as they are.
 */
@Suppress("UNUSED_PARAMETER")
class ProductItemTransform(viewModel: ProductListViewModel, ids: HashMap<*, *>, completion: Any?) : suspend (Any) -> Any {
    override suspend fun invoke(item: Any): Any = item
}
