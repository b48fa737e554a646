package app.login

import app.ui.filter.AuthResult
import app.ui.filter.ErrorResult

internal suspend fun LoginViewModel.EmitForgotPasswordStateCoroutine(loginResult: AuthResult) {
    // Throws ClassCastException unless the result is an ErrorResult.
    events.emit(
        LoginUiState(
            step = LoginStep.FORGOT_PASSWORD,
            isSuccess = false,
            data = UserErrorsState((loginResult as ErrorResult).error)
        )
    )
}
