package app.orderproducts

import com.dorravex.model.api.product.Product

/**
 * The shop's products from a customer's past orders, whose topics the push worker subscribes to.
 */
interface OrderProductsDataSource {
    /** Products of the orders placed with email, limited to those tagged filterTag. */
    suspend fun getShopProductsByOrders(email: String, filterTag: String): List<Product>
}
