/*
 * Registers a restock notification for one product variation and reacts to each result the
 * repository emits. A Success logs an out-of-stock notify-me event and then calls summary on the
 * main thread; any other result writes a NavigationEvent into the view model's error field.
 */
package app.productdetail

import app.event.NavigationEvent
import app.network.result.Success
import app.serial.SerialNumber as ProductSummary
import restock.notification.RestockRepository as RestockRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ProductLoader(
    private val viewModel: ProductDetailViewModel,
    private val productId: String,
    private val variationId: String,
    private val summary: ProductSummary
) {
    internal suspend fun run() {
        viewModel.restockNotificationsRepository
            .updateRestockNotification(productId, variationId, adding = true)
            .collectLatest {
                when (it) {
                    is Success -> {
                        viewModel.analyticsRepository.trackOosNotifyMe(productId)
                        // summary is called on Dispatchers.Main, so any UI work it does runs on
                        // the main thread.
                        withContext(Dispatchers.Main) {
                            summary()
                        }
                    }

                    else -> {
                        // Each non-success result replaces any earlier error with a new
                        // NavigationEvent.
                        viewModel.mutableState.update {
                            it.copy(
                                error = NavigationEvent(
                                    Unit
                                )
                            )
                        }
                    }
                }
            }
    }

}
