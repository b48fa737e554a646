/*
 * Holds the restock screen's state in one flow and runs its work in viewModelScope, so every job
 * stops when the view model is cleared. loadRestockStatus keeps productState in step with the
 * observed product. subscribe and unsubscribe change the product's restock notification, then
 * either call the given DismissWithToast on the main thread or set error.
 */
package app.restock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsRepository
import app.category.ProductStateFactory
import app.event.NavigationEvent
import app.network.result.Success
import app.prefs.VennConfig
import app.product.paging.ProductRepository2
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import restock.notification.RestockRepository

class RestockViewModel(
    private val vennConfig: VennConfig,
    private val productService: ProductRepository2,
    private val restockNotificationsRepository: RestockRepository,
    private val productStateMapper: ProductStateFactory,
    private val analyticsRepository: AnalyticsRepository,
) : ViewModel() {

    /**
     * Starts with every field null; each update copies the current value and replaces one field.
     */
    private val mutableState = MutableStateFlow(RestockViewState(null, null, null, null))
    val state: MutableStateFlow<RestockViewState> = mutableState

    fun loadRestockStatus(productId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels unfinished handling when a newer result arrives. Failed results
            // and no product leave the state unchanged.
            productService.observeProduct(productId).collectLatest { result ->
                val product = result.getOrNull()
                if (product != null) {
                    mutableState.update { it.copy(productState = productStateMapper.createProductState(product, false)) }
                }
            }
        }
    }

    fun unsubscribe(productState: ProductState?, onComplete: DismissWithToast) {
        viewModelScope.launch {
            // Without a product there is no id to delete, so the job ends with no callback and no
            // error.
            if (productState == null) return@launch
            restockNotificationsRepository
                .deleteRestockNotification(productState.id)
                .collectLatest { result ->
                    if (result is Success) {
                        withContext(Dispatchers.Main) { onComplete() }
                    } else {
                        // Any non-Success result sets a new error event and leaves the fragment
                        // open.
                        mutableState.update { it.copy(error = NavigationEvent(Unit)) }
                    }
                }
        }
    }

    fun subscribe(productId: String, variationId: String?, onSubscribed: DismissWithToast) {
        viewModelScope.launch(Dispatchers.Default) {
            restockNotificationsRepository
                // No variation asks for the whole product, as an empty variation id.
                .updateRestockNotification(productId, variationId.orEmpty(), true)
                .collectLatest { result ->
                    if (result is Success) {
                        // Tracking runs only on Success and before the callback, so failed
                        // requests are not recorded.
                        analyticsRepository.trackOosNotifyMe(productId)
                        // The callback shows a toast and dismisses the fragment, so it is moved
                        // from the Default dispatcher to Main.
                        withContext(Dispatchers.Main) { onSubscribed() }
                    } else {
                        mutableState.update { it.copy(error = NavigationEvent(Unit)) }
                    }
                }
        }
    }
}
