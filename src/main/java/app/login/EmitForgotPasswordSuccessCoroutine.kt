/*
 * Emits a successful forgot-password event with no error attached.
 */
package app.login

internal suspend fun LoginViewModel.EmitForgotPasswordSuccessCoroutine() {
    _events.emit(
        LoginUiState(
            step = LoginStep.FORGOT_PASSWORD,
            isSuccess = true,
            error = null
        )
    )
}
