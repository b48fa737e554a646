/*
 * Suspending call that fetches the products in past orders for an email and a filter tag through
 * the repository's OrdersService.
 */
package app.orderproducts

import com.dorravex.model.api.product.Product

class OrderProductsLambda(
    private val repository: OrderProductsRepository,
    private val email: String,
    private val filterTag: String
){
    suspend operator fun invoke(): List<Product>{
        return repository.ordersService.fetchProductsFromOrders(email, filterTag)
    }
}
