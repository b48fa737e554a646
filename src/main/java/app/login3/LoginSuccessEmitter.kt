package app.login3

import app.login.GraphError
import app.login.LoginStep
import app.login.LoginViewModel
import app.login.LoginUiState
import app.ui.filter.GraphResult as GraphCallResult
import app.ui.filter.FailureResult as GraphFailure

/**
 * Expects a GraphFailure and emits its error. Any other result throws on the cast.
 */
suspend fun LoginViewModel.loginSuccessEmitter(result: GraphCallResult) {
    _events.emit(
        LoginUiState(
            LoginStep.LOGIN,
            false,
            GraphError((result as GraphFailure).error)
        )
    )
}
