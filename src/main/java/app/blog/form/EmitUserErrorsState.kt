package app.blog.form

import app.login.ShopifyGraphCallState
import app.login.LoginAction
import app.login.ShopifyError
import app.ui.filter.b_2
import app.ui.filter.c_2

/**
 * Emits a failed FORGOT_PASSWORD event. The cast throws ClassCastException unless result is a b_2.
 */
suspend fun ForgotPasswordViewModel.emitUserErrorsState(result: c_2) {
    result as b_2
    _events.emit(ShopifyGraphCallState(
        action = LoginAction.FORGOT_PASSWORD,
        isSuccess = false,
        error = ShopifyError(result.a.c)
    ))
}
