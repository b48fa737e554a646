package app.login

import app.ui.filter.GraphResult
import app.ui.filter.GraphSuccess
import kotlinx.coroutines.flow.update

suspend fun emitLoginState(viewModel: LoginViewModel, it: GraphResult) {
    val r = it as GraphSuccess

    val errors = r.response.errors as ArrayList<*>

    viewModel._events.emit(
        LoginUiState(
            step = LoginStep.LOGIN,
            isSuccess = false,
            ShopifyError(errors)
        )
    )
    viewModel._state.update { it.copy(isLoginLoading = false) }
}
