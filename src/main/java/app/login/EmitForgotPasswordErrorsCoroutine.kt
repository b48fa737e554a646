/*
 * Emits a failed forgot-password event with the result's customerUserErrors, which must be a list
 * of maps.
 */
package app.login

import json.GraphQLNode

internal suspend fun LoginViewModel.EmitForgotPasswordErrorsCoroutine(loginResult: GraphQLNode<*>) {
    _events.emit(
        LoginUiState(
            step = LoginStep.FORGOT_PASSWORD,
            isSuccess = false,
            error = CustomerUserError(loginResult["customerUserErrors"] as List<Map<String, Any?>>)
        )
    )
}
