package app.login

import app.ui.filter.GraphResult
import app.ui.filter.GraphSuccess
import kotlinx.coroutines.flow.update

suspend fun emitLoginState(viewModel: LoginViewModel, it: GraphResult) {
    val r = it as GraphSuccess

    val errors = r.response.errors as ArrayList<*>

    viewModel.events.emit(
        LoginUiState(
            step = LoginStep.LOGIN,
            loading = false,
            LoginErrorState(errors)
        )
    )
    viewModel.state.update { it.copy(isLoginLoading = false) }
}
