/*
 * Runs fetchAccessToken for one address inside a flow collected by ActivityComponentImpl, and
 * swallows any exception.
 */
package account.address

import app.login.fetchAccessToken
import kotlinx.coroutines.flow.flow

class AddressLoader(private val viewModel: AddressViewModel, private val addressId: String) {
    suspend fun load() {
        try {
            // The flow is cold, so the fetch runs only once collect starts it.
            flow<Any?> { fetchAccessToken(viewModel.customerService, addressId) }.collect(ActivityComponentImpl(viewModel, 1))
        } catch (e: Exception) {
            // Failures are ignored
        }
    }
}
