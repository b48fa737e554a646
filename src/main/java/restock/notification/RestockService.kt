package restock.notification

import retrofit2.http.Body
import retrofit2.http.POST
import app.network.RestockNotificationRequest
import app.network.result.ApiResult

/**
 * All three endpoints share one request type; callers fill the product and variation fields to
 * suit each call.
 */
interface RestockService {

    /**
     * Adds notification for a product to be back in stock.
     */
    @POST("shopify/restock-notification")
    suspend fun addRestockNotification(@Body restockNotificationRequest: RestockNotificationRequest): ApiResult<Unit>

    /**
     * Removes notification for a product.
     */
    @POST("shopify/remove-restock-notification")
    suspend fun removeRestockNotification(@Body restockNotificationRequest: RestockNotificationRequest): ApiResult<Unit>

    /**
     * Removes all restock notifications.
     */
    @POST("shopify/remove-all-restock-notifications")
    suspend fun removeAllRestockNotifications(@Body restockNotificationRequest: RestockNotificationRequest): ApiResult<Unit>
}
