package app.blog.form

import app.login.ShopifyGraphCallState
import app.login.LoginAction
import app.login.CustomerUserError
import app.ui.filter.H_2

/**
 * Emits a failed event carrying customerUserErrors. A non-List value throws ClassCastException,
 * and element types are not checked.
 */
suspend fun ForgotPasswordViewModel.emitCustomerErrorsState(result: H_2) {
    _events.emit(ShopifyGraphCallState(
        action = LoginAction.FORGOT_PASSWORD,
        isSuccess = false,
        error = CustomerUserError(result.a("customerUserErrors") as List<H_2>)
    ))
}
