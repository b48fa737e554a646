package app.login

import app.ui.filter.GraphResult as AuthResult
import app.ui.filter.FailureResult as ErrorResult

internal suspend fun LoginViewModel.EmitLoginSuccessCoroutine(loginResult: AuthResult) {
    // Reports failure despite the name; throws ClassCastException unless the result is an
    // ErrorResult.
    events.emit(
        LoginUiState(
            step = LoginStep.LOGIN,
            isSuccess = false,
            data = UserErrorsState((loginResult as ErrorResult).error)
        )
    )
}
