/*
 * Declares the Retrofit calls for orders: a suspending GET that loads one page of orders for an
 * email, and a suspending POST that cancels an order by id.
 */
package order

import com.dorravex.model.api.order.OrdersResponse
import com.dorravex.model.api.order.ReturnOrderResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderApi {

    @GET("vennOrders/v2/orders")
    @Headers("Cache-Control: public, max-age=0, must-revalidate")
    suspend fun fetchOrders(
        @Query("email") email: String,
        @Query("cursor") cursor: String?,
        @Header("X-Shopify-Customer-Account-Access-Token") accessToken: String?
    ): OrdersResponse

    @POST("shopify/orders/cancel")
    suspend fun cancelOrder(@Query("orderId") orderId: String): ReturnOrderResponse

}
