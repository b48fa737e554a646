package app.login

import app.ui.filter.ResponseData

internal suspend fun LoginViewModel.EmitForgotPasswordErrorsCoroutine(loginResult: ResponseData) {
    // Throws ClassCastException if customerUserErrors is missing or not a list of maps.
    events.emit(
        LoginUiState(
            step = LoginStep.FORGOT_PASSWORD,
            isSuccess = false,
            data = ErrorsState(loginResult["customerUserErrors"] as List<Map<String, Any?>>)
        )
    )
}
