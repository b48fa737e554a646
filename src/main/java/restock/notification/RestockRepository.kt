/*
 * Sends add, remove and remove-all restock requests through RestockService, keyed by the stored
 * fcmToken, and keeps locally stored restock records in step with successful responses. The
 * service call runs when a method is called, and its ApiResult is handed to a_2.F. Local records
 * change only when the returned Flow is collected. deleteRestockNotification filters records
 * inside map, while updateRestockNotification passes each result through a RestockRecordCollector,
 * which also sends analytics events.
 */
package restock.notification

import app.analytics.AnalyticsRepository
import app.network.RestockNotificationRequest
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Success
import app.prefs.VennSharedPreferences
import domain.RestockNotificationRepository
import io.sentry.config.a_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

class RestockRepository(
    private val restockService: RestockService,
    val vennSharedPreferences: VennSharedPreferences,
    val analyticsRepository: AnalyticsRepository
) : RestockNotificationRepository {

    /**
     * Removes every alert for the product: the product id goes with an empty variation id.
     */
    suspend fun deleteRestockNotification(productId: String): Flow<ApiResult<Unit>> {
        val fcmToken = vennSharedPreferences.fcmToken.orEmpty()
        val payload = RestockNotificationRequest(fcmToken, productId, "")

        // The removeAllRestockNotifications request has finished before a_2.F receives its result.
        return a_2.F(restockService.removeAllRestockNotifications(payload)).map { result ->
            if (result is Success) {
                Timber.e("Removed all restock notifications for $productId")
                // Only this product's local records are cleared, and only after the server reports success.
                vennSharedPreferences.restockNotifications = vennSharedPreferences.restockNotifications.filter { it.productId != productId }
            }
            // The result is passed on unchanged, failures included.
            result
        }
    }

    override suspend fun updateRestockNotification(
        productId: String,
        variationId: String,
        adding: Boolean
    ): Flow<ApiResult<Unit>> {
        val fcmToken = vennSharedPreferences.fcmToken.orEmpty()

        // Without a token no request is made, and the flow emits a single Failure, which
        // collectors handle like any other failed result.
        if (fcmToken.isEmpty()) {
            return flow {
                emit(Failure(Error()))
            }
        }

        val payload = RestockNotificationRequest(fcmToken, productId, variationId)
        // For example, adding=false with variation "v1" calls removeRestockNotification, and on
        // Success the collector drops the stored (productId, "v1") record.
        val request = if (!adding) {
            restockService.removeRestockNotification(payload)
        } else {
            restockService.addRestockNotification(payload)
        }

        val upstream = a_2.F(request)

        // Stored restock records are updated as each result passes through.
        return object : Flow<ApiResult<Unit>> {
            override suspend fun collect(collector: FlowCollector<ApiResult<Unit>>) {
                // Each collection wraps the caller's collector in a new RestockRecordCollector.
                // The repository reference gives it the shared preferences and the analytics
                // repository.
                upstream.collect(
                    RestockRecordCollector(
                        downstream = collector,
                        productId,
                        variationId,
                        adding,
                        repository = this@RestockRepository
                    )
                )
            }
        }
    }
}
