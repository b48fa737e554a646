package app.login

import app.ui.filter.FailureResult
import app.ui.filter.GraphResult
import kotlinx.coroutines.flow.update

suspend fun LoginViewModel.emitCheckoutState(it: GraphResult) {
    val r = it as FailureResult

    _events.emit(
        LoginUiState(
            step = LoginStep.LOGIN,
            isSuccess = false,
            error = GraphError(r.error)
        )
    )
    _state.update { it.copy(isLoginLoading = false) }
}
