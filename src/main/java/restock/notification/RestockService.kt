package restock.notification

import Bl.a_2
import Bl.o_2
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
    @o_2("shopify/restock-notification")
    suspend fun addRestockNotification(@a_2 restockNotificationRequest: RestockNotificationRequest): ApiResult<Unit>

    /**
     * Removes notification for a product.
     */
    @o_2("shopify/remove-restock-notification")
    suspend fun removeRestockNotification(@a_2 restockNotificationRequest: RestockNotificationRequest): ApiResult<Unit>

    /**
     * Removes all restock notifications.
     */
    @o_2("shopify/remove-all-restock-notifications")
    suspend fun removeAllRestockNotifications(@a_2 restockNotificationRequest: RestockNotificationRequest): ApiResult<Unit>
}
