package app.loyalty

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoyaltyLoader(private val viewModel: LoyaltyWalletViewModel) {

    // Loads on the IO dispatcher; any failure switches the state to Error.
    suspend fun load() {
        // Error replaces whatever state was current; nothing in this loader sets Normal again.
        try {
            withContext(Dispatchers.IO) { viewModel.loadLoyaltyWallet() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.state.value = TransactionsState.Error
        }
    }
}
