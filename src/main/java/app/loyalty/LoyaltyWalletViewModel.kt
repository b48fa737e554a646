package app.loyalty

import androidx.lifecycle.ViewModel
import app.constants.AppConstants
import app.core5.LoyaltyRepository
import app.prefs.VennConfig
import app.prefs.CurrencyService
import barcode.render.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import messaging.EventChannel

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

    /** Paging data for the wallet's list, handed over once (posted by the paging collector). */
    val pagingDataUpdates = EventChannel(1)

    /** The wallet's transient message; the paging collector clears it after new paging data. */
    val mutableViewState = MutableStateFlow(WalletMessageState(null))

    companion object {
        /**
         * The key of the wallet list's placeholder entry, which app.tasks.ItemDiffCallback (kind 0)
         * never takes for the same item as another; no first-commit code makes such an entry yet.
         */
        const val placeholderKey = "placeholder"
    }
}
