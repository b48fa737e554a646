package app.blog.form

import app.login.ShopifyGraphCallState
import app.login.LoginAction
import app.login.GraphError
import app.ui.filter.a_2
import app.ui.filter.c_2

/**
 * Emits a failed event wrapping a throwable. The cast throws ClassCastException unless result is
 * an a_2.
 */
suspend fun ForgotPasswordViewModel.emitAccountErrorsState(result: c_2) {
    _events.emit(ShopifyGraphCallState(
        action = LoginAction.FORGOT_PASSWORD,
        isSuccess = false,
        error = GraphError((result as a_2).a)
    ))
}
