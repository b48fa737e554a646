/*
 * Emits a failed forgot-password event wrapping the response errors of a result that must be a
 * GraphSuccess, otherwise the cast throws.
 */
package app.login

import app.ui.filter.GraphResult as AuthResult
import app.ui.filter.GraphSuccess as ErrorsResult
import java.util.ArrayList

internal suspend fun LoginViewModel.EmitForgotPasswordResultCoroutine(loginResult: AuthResult) {
    _events.emit(
        LoginUiState(
            step = LoginStep.FORGOT_PASSWORD,
            isSuccess = false,
            error = ShopifyError((loginResult as ErrorsResult).response.errors as ArrayList<*>)
        )
    )
}
