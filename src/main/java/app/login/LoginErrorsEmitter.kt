package app.login

import app.ui.filter.CustomerAccessTokenPayload

suspend fun emitLoginErrors(viewModel: LoginViewModel, dataMap: CustomerAccessTokenPayload): Unit  {
    val errors = dataMap.customerUserErrors
    viewModel._events.emit(
        LoginUiState(
            step = LoginStep.LOGIN,
            isSuccess = false,
            CustomerUserError(errors),
        )
    )
}
