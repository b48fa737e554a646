/*
 * Emits a LOGIN state with its flag false to the view model's events, carrying the payload's
 * customerUserErrors wrapped in CustomerUserError; the scope argument and completion are not used.
 */
package app.login3

import app.login.CustomerUserError
import app.login.LoginAction
import app.login.ShopifyGraphCallState
import app.ui.filter.CustomerAccessPayload
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoginErrorEmitter(private val viewModel: LoginViewModel, private val payload: CustomerAccessPayload, @Suppress("unused") private val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(viewModel) {
    _events.emit(
        ShopifyGraphCallState(
            LoginAction.LOGIN,
            false,
            CustomerUserError(payload.customerUserErrors)
        )
    )
}
}
