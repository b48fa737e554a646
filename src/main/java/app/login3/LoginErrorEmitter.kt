package app.login3

import app.login.CustomerUserError
import app.login.LoginStep
import app.login.LoginViewModel
import app.login.LoginUiState
import app.ui.filter.CustomerAccessPayload

/**
 * Emits a LOGIN state flagged false that carries the payload's customer user errors.
 */
suspend fun LoginViewModel.loginErrorEmitter(payload: CustomerAccessPayload) {
    _events.emit(
        LoginUiState(
            LoginStep.LOGIN,
            false,
            CustomerUserError(payload.customerUserErrors)
        )
    )
}
