package domain

import app.network.result.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * Back-in-stock alerts for one device: asks the backend to add or remove the alert for a
 * product's variation.
 */
interface RestockNotificationRepository {

    suspend fun updateRestockNotification(
        productId: String,
        variationId: String,
        adding: Boolean
    ): Flow<ApiResult<Unit>>
}
