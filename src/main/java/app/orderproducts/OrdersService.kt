/*
 * Retrofit interface for the products-from-orders endpoint; it sends email and filterTag as query
 * parameters and decodes a list of products.
 */
package app.orderproducts

import com.dorravex.model.api.product.Product

import retrofit2.http.GET
import retrofit2.http.Query

interface OrdersService {
    @GET("/shopify/products-from-orders")
    suspend fun fetchProductsFromOrders(
        @Query("email") email: String,
        @Query("filterTag") tag: String
    ): List<Product>
}
