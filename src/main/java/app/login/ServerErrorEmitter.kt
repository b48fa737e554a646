package app.login

import app.ui.filter.FailureResult
import app.ui.filter.GraphResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ServerErrorEmitter(private val viewModel: LoginViewModel, private val result: GraphResult) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws if the result is not a FailureResult. The loading flag is cleared after the
        // event.
        viewModel.events.emit(LoginUiState(LoginFlowType.SIGNUP, false, UserErrorsState((this.result as FailureResult).error)))
        viewModel.uiState.update { it.copy(isSignUpLoading = false) }
    }
}
