package app.query

import com.dorravex.model.api.product.Product

/**
 * The test that picks cached products: [kind] 4 matches the product id, 5 the product handle,
 * each against [id].
 */
class ProductFilter(private val id: String, private val kind: Int) : (Product) -> Boolean {
    override fun invoke(product: Product): Boolean =
        when (kind) {
            5 -> product.getHandle() == id
            else -> product.id == id
        }
}
