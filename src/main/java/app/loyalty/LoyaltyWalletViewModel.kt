package app.loyalty

import androidx.lifecycle.ViewModel
import app.constants.AppConstants
import app.core5.LoyaltyRepository
import app.prefs.VennConfig
import app.prefs.CurrencyService
import barcode.render.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow

class LoyaltyWalletViewModel(
    val dispatcherProvider: DispatcherProvider,
    val loyaltyService: LoyaltyRepository,
    val vennConfig: VennConfig,
    val currencySelectedService: CurrencyService,
    val appConstants: AppConstants
) : ViewModel() {

    /**
     * Starts as Normal, so observers always have a value to read before any load finishes.
     */
    val state = MutableStateFlow<TransactionsState>(TransactionsState.Normal)
}
