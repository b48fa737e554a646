/*
 * Implements OrderProductsDataSource by running the orders request on the dispatcher provider's io
 * dispatcher. ordersService is public so that OrderProductsLambda can make the call, and
 * getShopProductsByOrders passes its arguments through unchanged.
 */
package app.orderproducts

import app.orderproducts.OrderProductsDataSource
import barcode.render.DispatcherProvider
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.withContext

class OrderProductsRepository(
    val ordersService: OrdersService,
    private val dispatcherProvider: DispatcherProvider
) : OrderProductsDataSource {

    override suspend fun getShopProductsByOrders(email: String, filterTag: String): List<Product> =
        withContext(dispatcherProvider.io) { OrderProductsLambda(this@OrderProductsRepository, email, filterTag)() }
}
