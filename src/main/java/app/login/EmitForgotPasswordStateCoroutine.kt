/*
 * Emits a failed forgot-password event with the error of a result that must be a FailureResult,
 * otherwise the cast throws.
 */
package app.login

import app.ui.filter.GraphResult as AuthResult
import app.ui.filter.FailureResult as ErrorResult

internal suspend fun LoginViewModel.EmitForgotPasswordStateCoroutine(loginResult: AuthResult) {
    _events.emit(
        LoginUiState(
            step = LoginStep.FORGOT_PASSWORD,
            isSuccess = false,
            error = GraphError((loginResult as ErrorResult).error)
        )
    )
}
