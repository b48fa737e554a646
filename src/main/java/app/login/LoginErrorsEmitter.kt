package app.login

import app.ui.filter.CustomerAccessTokenPayload
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched in the login view model's scope when customerAccessTokenCreate answered with customer
 * user errors: emits them as a LOGIN error state. [completion] is unused.
 */
class LoginErrorsEmitter(private val viewModel: LoginViewModel, private val dataMap: CustomerAccessTokenPayload, @Suppress("unused") private val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit  {
    val errors = dataMap.customerUserErrors
    viewModel._events.emit(
        LoginUiState(
            step = LoginStep.LOGIN,
            isSuccess = false,
            CustomerUserError(errors),
        )
    )
}
}
