package app.orderproducts

import app.orderproducts.OrderProductsDataSource
import barcode.render.DispatcherProvider

/**
 * ordersService is public so OrderProductsLambda can call the endpoint through this repository.
 */
class OrderProductsRepository(
    val ordersService: OrdersService,
    private val dispatcherProvider: DispatcherProvider
) : OrderProductsDataSource {

}
