package app.blog.form

import app.login.ShopifyGraphCallState
import app.login.LoginAction
import app.login.GraphError
import app.ui.filter.FailureResult
import app.ui.filter.GraphResult

/**
 * Emits a failed event wrapping a throwable. The cast throws ClassCastException unless result is
 * a FailureResult.
 */
suspend fun ForgotPasswordViewModel.emitAccountErrorsState(result: GraphResult) {
    _events.emit(ShopifyGraphCallState(
        action = LoginAction.FORGOT_PASSWORD,
        isSuccess = false,
        error = GraphError((result as FailureResult).error)
    ))
}
