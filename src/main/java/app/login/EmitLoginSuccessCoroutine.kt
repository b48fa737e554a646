/*
 * Emits a failed login event with the error of a result that must be a FailureResult, otherwise
 * the cast throws.
 */
package app.login

import app.ui.filter.GraphResult as AuthResult
import app.ui.filter.FailureResult as ErrorResult

internal suspend fun LoginViewModel.EmitLoginSuccessCoroutine(loginResult: AuthResult) {
    _events.emit(
        LoginUiState(
            step = LoginStep.LOGIN,
            isSuccess = false,
            error = GraphError((loginResult as ErrorResult).error)
        )
    )
}
