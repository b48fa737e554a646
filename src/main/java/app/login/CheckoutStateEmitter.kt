package app.login

import app.ui.filter.FailureResult
import app.ui.filter.GraphResult
import kotlinx.coroutines.flow.update

suspend fun LoginViewModel.emitCheckoutState(it: GraphResult) {
    val r = it as FailureResult

    events.emit(
        LoginUiState(
            step = LoginStep.LOGIN,
            loading = false,
            UserErrorsState(r.error)
        )
    )
    state.update { it.copy(isLoginLoading = false) }
}
