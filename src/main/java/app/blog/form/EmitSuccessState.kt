/*
 * Emits a successful FORGOT_PASSWORD event with no error, which the screen's collectors answer by
 * going back.
 */
package app.blog.form

import app.login.ShopifyGraphCallState
import app.login.LoginAction

suspend fun ForgotPasswordViewModel.emitSuccessState() {
    _events.emit(ShopifyGraphCallState(
        action = LoginAction.FORGOT_PASSWORD,
        isSuccess = true,
        error = null
    ))
}
