/*
 * Logs in by email: it fetches the customer with the login data's access token and collects the
 * results with a CustomerLoadHandler bound to the host view model.
 */
package app.login

import com.dorravex.model.api.login.EmailLoginData
import com.dorravex.model.config.Customer
import io.sentry.config.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class EmailLoginAction(private val loginData: EmailLoginData, private val host: LoginViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no access token the action returns at once, so nothing is fetched and no handler
        // runs.
        val accessToken = this.loginData.accessToken ?: return
        // Only the access token is passed to fetchCustomer; its first two arguments are null.
        val submitFlow = this.host.customerService.vennEndpoint.fetchCustomer(null, null, accessToken)
        val loadingFlow = a_2.G(submitFlow)
        // The unchecked cast lets CustomerLoadHandler, built with the host and null, act as the
        // collector for the flow returned by a_2.G.
        @Suppress("UNCHECKED_CAST")
        loadingFlow.collectLatest(CustomerLoadHandler(this.host, null) as suspend (Result<Customer>) -> Unit)
    }
}
