package app.login

import app.network.result.Success
import kotlinx.coroutines.flow.update

/**
 * Asks the backend to start a customer-account login and keeps the answer's login data (the uri
 * the login page opens) as initData; a failed call leaves none. Loading ends either way.
 */
internal suspend fun LoginViewModel2.LoadEmailLoginDataCoroutine() {
    val result = customerService.vennEndpoint.value.initCustomerAccount()
    val initData = (result as? Success)?.data?.data
    mutableState.update { it.copy(isLoading = false, initData = initData) }
}
