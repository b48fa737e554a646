/*
 * Checks a discount code through the endpoint and records the outcome both in the basket state and
 * in shared preferences. A valid response sets VALID and saves the code under "discountCode". An
 * invalid or null response, or any exception, sets INVALID and clears the saved code. The state
 * update always comes before the preference write.
 */
package app.basket2

import app.shared.ui.AppHelpers
import kotlinx.coroutines.flow.update

class DiscountCodeApply(
    private val viewModel: BasketViewModel,
    private val code: String,
) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.vennEndpoint.fetchProfile(code)
            if (response?.isValid == true) {
                viewModel.basketStateFlow.update { current ->
                    current.copy(discountCodeState = AppComponentImpl.VALID)
                }
                AppHelpers.putStringPrefCommit(viewModel.vennPreferences.sharedPreferences, "discountCode", code)
            } else {
                viewModel.basketStateFlow.update { current ->
                    current.copy(discountCodeState = AppComponentImpl.INVALID)
                }
                AppHelpers.putStringPrefCommit(viewModel.vennPreferences.sharedPreferences, "discountCode", null)
            }
        } catch (e: Exception) {
            viewModel.basketStateFlow.update { current ->
                current.copy(discountCodeState = AppComponentImpl.INVALID)
            }
            AppHelpers.putStringPrefCommit(viewModel.vennPreferences.sharedPreferences, "discountCode", null)
        }
    }
}
