/*
 * Emits a failed signup event that carries the given entries as a CustomerUserError, through the
 * view model's events flow, which has no replay.
 */
package app.login3

import app.login.CustomerUserError
import app.login.LoginAction
import app.login.ShopifyGraphCallState

class SignupStateEmitter(
    private val viewModel: LoginViewModel,
    private val entries: List<*>,
) {
    suspend fun run() {
        viewModel._events.emit(
            value = ShopifyGraphCallState(
                action = LoginAction.SIGNUP,
                isSuccess = false,
                error = CustomerUserError(entries)
            )
        )
    }
}
