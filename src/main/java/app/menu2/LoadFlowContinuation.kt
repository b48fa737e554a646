/*
 * Copies the login status of each customer flow emission into showLogout; collect suspends for as
 * long as the flow emits.
 */
package app.menu2

import kotlinx.coroutines.flow.update

internal suspend fun AccountViewModel.loadFlow() {
    customerService.customerFlow.collect {
        state.update { state ->
            state.copy(showLogout = it.isCustomerLoggedIn)
        }
    }
}
