/*
 * Loads the loyalty summary, and the wallet only when checkIsGoogleWallet is true. It publishes a
 * ReadyState with empty page data and fresh input, and a null summary leaves state unchanged.
 */
package app.loyalty

import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData

suspend fun LoyaltyWalletViewModel.loadLoyaltyWallet() {
    val summary = loyaltyService.repository.loadSummary()

    val wallet = if (vennConfig.config().checkIsGoogleWallet()) loyaltyService.repository.loadWallet() else null

    if (summary != null) {
        state.value = ReadyState(
            summary,
            wallet,
            PageData(
                emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(),
                null, null, emptyList(), null
            ),
            UserInputData()
        )
    }
}
