/*
 * Turns a web cart into basket additions: addCart resets the event stream, loads the cart's
 * products and adds each emitted batch to the basket repository. The shared flow replays one
 * event, seeded with Reset, which the fragment uses for its loading indicator.
 */
package app.webview

import app.basket2.BasketAction
import app.loader.state.ModuleDataLoader
import basket.BasketRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravex.model.shared.ShopifyWebCart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class WebViewModel(private val pageService: ModuleDataLoader, val basketRepository: BasketRepository) : ViewModel() {

  private val _eventFlow = MutableSharedFlow<BasketAction>(replay = 1)
  val eventFlow = _eventFlow

  init {
    eventFlow.tryEmit(BasketAction.Reset)
  }

  fun addCart(data: ShopifyWebCart) {
    viewModelScope.launch(Dispatchers.IO) {
      _eventFlow.tryEmit(BasketAction.Reset)
      // A cart with no product ids stops here, after the Reset.
      val allProductId = data.getAllProductId() ?: return@launch
      pageService.getProducts(allProductId).collect { products ->
        basketRepository.addProducts(products)
      }
    }
  }

}
