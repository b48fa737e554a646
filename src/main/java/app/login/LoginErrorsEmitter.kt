package app.login

import app.ui.filter.CustomerAccessTokenPayload

suspend fun emitLoginErrors(viewModel: LoginViewModel, dataMap: CustomerAccessTokenPayload): Unit  {
    val errors = dataMap.customerUserErrors
    viewModel.events.emit(
        LoginUiState(
            step = LoginStep.LOGIN,
            loading = false,
            ErrorsState(errors),
        )
    )
}
