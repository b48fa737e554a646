package app.blog.form

import app.login.ShopifyGraphCallState
import app.login.LoginAction
import app.login.ShopifyError
import app.ui.filter.GraphResult
import app.ui.filter.GraphSuccess

/**
 * Emits a failed FORGOT_PASSWORD event. The cast throws ClassCastException unless result is a GraphSuccess.
 */
suspend fun ForgotPasswordViewModel.emitUserErrorsState(result: GraphResult) {
    result as GraphSuccess
    _events.emit(ShopifyGraphCallState(
        action = LoginAction.FORGOT_PASSWORD,
        isSuccess = false,
        error = ShopifyError(result.response.errors as ArrayList<*>)
    ))
}
