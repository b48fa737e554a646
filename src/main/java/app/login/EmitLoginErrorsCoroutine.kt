/*
 * Emits a failed login event built from the result's customerUserErrors, which must be a list of
 * maps.
 */
package app.login

import json.GraphQLNode

internal suspend fun LoginViewModel.EmitLoginErrorsCoroutine(loginResult: GraphQLNode<*>) {
    val list = loginResult["customerUserErrors"] as List<Map<String, Any?>>
    _events.emit(
        LoginUiState(
            step = LoginStep.LOGIN,
            isSuccess = false,
            error = CustomerUserError(list)
        )
    )
}
