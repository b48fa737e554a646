/*
 * Holds the basket tabs' screen state in one flow that starts with no tab selected and empty
 * counters. On construction it launches CounterCollector in viewModelScope, so counting runs until
 * the view model is cleared.
 */
package app.basket3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basket.BasketRepository
import app.prefs.VennConfig
import app.wishlist.WishlistRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TabsViewModel(
    val vennConfig: VennConfig,
    val wishlistRepository: WishlistRepository,
    val basketRepository: BasketRepository
) : ViewModel() {

    val uiState = MutableStateFlow(
        ViewState(
            selectedTab = null,
            basketCounter = "",
            wishlistCounter = ""
        )
    )

    val viewState: StateFlow<ViewState> = uiState

    init {
        viewModelScope.launch {
            CounterCollector(this@TabsViewModel).run()
        }
    }

    fun selectTab(index: Int) {
        // An index outside BasketTab.values() throws before the state is changed.
        uiState.update { state ->
            state.copy(selectedTab = BasketTab.values()[index])
        }
    }
}
