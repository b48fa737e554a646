package app.query

import com.dorravex.model.api.product.Product

/**
 * Picks cached products by one key: kind 4 matches the product id, kind 5 its handle (as
 * ProductRepository2 looks products up by id and by handle). Any other kind matches nothing.
 */
class ProductFilter(
    private val id: String,
    private val kind: Int,
) : (Product) -> Boolean {
    override fun invoke(product: Product): Boolean = when (kind) {
        4 -> product.id == id
        5 -> product.handle == id
        else -> false
    }
}
