/*
 * Sits between an upstream flow of ApiResult values and the caller's collector. For each Success
 * it sends an analytics event and rewrites the restock records stored in the repository's shared
 * preferences, then forwards the value.
 */
package restock.notification

import app.network.result.ApiResult
import app.network.result.Success
import com.dorravex.model.api.RestockNotificationRecord
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class RestockRecordCollector(
    private val downstream: FlowCollector<ApiResult<Unit>>,
    private val productId: String,
    private val variationId: String,
    private val adding: Boolean,
    private val repository: RestockRepository
) : FlowCollector<ApiResult<Unit>> {

    override suspend fun emit(value: ApiResult<Unit>) {
        // Only Success touches storage or analytics. Other results go straight to downstream
        // below.
        if (value is Success) {
            Timber.e("Updating restock notification record for $productId, $variationId")

            val record = RestockNotificationRecord(productId, variationId)

            if (adding) {
                Timber.e("Created restock notification for $productId, $variationId")

                repository.analyticsRepository.sendEvent(
                    "added_restock_notification",
                    hashMapOf("product_id" to productId, "variation_id" to variationId)
                )

                // Replaces the stored collection with a new one that includes record, and the
                // property setter writes it back.
                repository.vennSharedPreferences.restockNotifications = repository.vennSharedPreferences.restockNotifications.plus(record)
            } else {
                // Removing a record that is not stored logs nothing, sends no event and leaves
                // storage unchanged.
                if (repository.vennSharedPreferences.restockNotifications.contains(record)) {
                    Timber.e("Removed restock notification for $productId, $variationId")

                    repository.analyticsRepository.sendEvent(
                        "removed_restock_notification",
                        hashMapOf("product_id" to productId, "variation_id" to variationId)
                    )

                    repository.vennSharedPreferences.restockNotifications = repository.vennSharedPreferences.restockNotifications.minus(record)
                }
            }
        }

        // Every value is forwarded after any storage change, so a collector sees Success only once
        // local records match it.
        downstream.emit(value)
    }
}
