package app.login

import app.ui.filter.LoginResult

internal suspend fun LoginViewModel.EmitLoginErrorsCoroutine(loginResult: LoginResult) {
    // Throws ClassCastException if the entry is absent or not a list of maps.
    val list = loginResult["customerUserErrors"] as List<Map<String, Any?>>
    events.emit(
        LoginUiState(
            step = LoginStep.LOGIN,
            isSuccess = false,
            data = ErrorsState(list)
        )
    )
}
