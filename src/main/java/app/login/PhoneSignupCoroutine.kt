/*
 * Emits a loading PHONE_SIGNUP event, then clears the sign-up loading flag.
 */
package app.login

import kotlinx.coroutines.flow.update

internal suspend fun LoginViewModel.phoneSignupCoroutine() {
    _events.emit(LoginUiState(LoginStep.PHONE_SIGNUP, true, null))
    _state.update { it.copy(isSignUpLoading = false) }
}
