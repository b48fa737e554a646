package app.login3

import app.login.LoginStep
import app.login.LoginViewModel
import app.login.LoginUiState
import app.login.ShopifyError
import app.ui.filter.GraphResult as GraphCallResult
import app.ui.filter.GraphSuccess

/**
 * The result must be a GraphSuccess whose errors are an ArrayList, otherwise the casts throw.
 */
suspend fun LoginViewModel.loginLoadingEmitter(result: GraphCallResult) {
    _events.emit(
        LoginUiState(
            LoginStep.LOGIN,
            false,
            ShopifyError((result as GraphSuccess).response.errors as ArrayList<*>)
        )
    )
}
